import static org.junit.Assert.assertEquals;

import java.io.FileReader;
import java.io.Reader;

import matrix.db.Context;

import org.junit.Before;
import org.junit.Test;

public class emxQCCLifeCycle_mxJPOTest {
	private final Context context = new Context();

	@Before
	public void load() throws Exception {
		try (Reader in = new FileReader("stubs/objects.properties")) {
			context.load(in);
		}
	}

	/* Calls a method as the PLM server does. */
	private int run(String method, String id) throws Exception {
		String[] args = { id };
		emxQCCLifeCycle_mxJPO jpo = new emxQCCLifeCycle_mxJPO(context, args);
		return (Integer) jpo.getClass().getMethod(method, Context.class, String[].class).invoke(jpo, context, args);
	}

	@Test
	public void promoteProfileNeedsEveryChildReleased() throws Exception {
		assertEquals(0, run("promoteAction_PLMProfile", "1.1.1.1"));
		for (String child : new String[] { "1.1.1.3", "1.1.1.4", "1.1.1.5" }) {
			context.setProperty(child + ".current", "IN_WORK");
			assertEquals(1, run("promoteAction_PLMProfile", "1.1.1.1"));
			context.setProperty(child + ".current", "RELEASED");
		}
	}

	@Test
	public void promoteProfileSkipsNonIdsAndStatesOtherThanInWork() throws Exception {
		context.setProperty("1.1.1.1.checks", "x,1.1.1.2");
		assertEquals(0, run("promoteAction_PLMProfile", "1.1.1.1"));
		context.setProperty("1.1.1.1.current", "RELEASED");
		context.setProperty("1.1.1.2.current", "IN_WORK");
		assertEquals(0, run("promoteAction_PLMProfile", "1.1.1.1"));
	}

	@Test
	public void promoteProfileBlocksUnknownOrNotEditable() throws Exception {
		assertEquals(1, run("promoteAction_PLMProfile", "9.9.9.9"));
		context.setProperty("user", "bob");
		assertEquals(1, run("promoteAction_PLMProfile", "1.1.1.1"));
	}

	@Test
	public void demoteProfileOnlyWithoutResults() throws Exception {
		assertEquals(0, run("demoteAction_PLMProfile", "1.1.1.1"));
		assertEquals(1, run("demoteAction_PLMProfile", "9.9.9.9"));
		context.setProperty("1.1.1.1.results", "1.1.1.6");
		assertEquals(1, run("demoteAction_PLMProfile", "1.1.1.1"));
	}

	@Test
	public void checkMovesOnlyWhileNoProfileUsesIt() throws Exception {
		context.setProperty("1.1.1.1.checks", "1.1.1.2");
		for (String method : new String[] { "promoteAction_PLMCheck", "demoteAction_PLMCheck" }) {
			assertEquals(1, run(method, "1.1.1.2"));
			assertEquals(0, run(method, "1.1.1.3"));
		}
	}
}
