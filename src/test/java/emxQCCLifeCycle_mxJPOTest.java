/*
 * Drives the lifecycle trigger methods of emxQCCLifeCycle_mxJPO through RunTrigger against objects
 * held as Context properties, expecting 0 where the change may go ahead and 1 where it is refused.
 * Each test edits object fields with setProperty and reruns a method to show which field decides
 * the outcome.
 */
import static org.junit.Assert.assertEquals;

import matrix.db.Context;

import org.junit.Before;
import org.junit.Test;

public class emxQCCLifeCycle_mxJPOTest {
	private Context context;

	/**
	 * Reloading before every test discards the previous test's setProperty edits.
	 */
	@Before
	public void load() throws Exception {
		context = RunTrigger.load("stubs/objects.properties");
	}

	private int run(String method, String id) throws Exception {
		return RunTrigger.run(context, method, id);
	}

	@Test
	public void promoteProfileNeedsEveryChildReleased() throws Exception {
		assertEquals(0, run("promoteAction_PLMProfile", "1.1.1.1"));
		for (String child : new String[] { "1.1.1.3", "1.1.1.4", "1.1.1.5" }) {
			context.setProperty(child + ".current", "IN_WORK");
			assertEquals(1, run("promoteAction_PLMProfile", "1.1.1.1"));
			// Restoring RELEASED leaves exactly one unreleased child per run.
			context.setProperty(child + ".current", "RELEASED");
		}
	}

	@Test
	public void promoteProfileSkipsNonIdsAndStatesOtherThanInWork() throws Exception {
		// "x" is not in object-id form, so it is skipped rather than opened.
		context.setProperty("1.1.1.1.checks", "x,1.1.1.2");
		assertEquals(0, run("promoteAction_PLMProfile", "1.1.1.1"));
		context.setProperty("1.1.1.1.current", "RELEASED");
		context.setProperty("1.1.1.2.current", "IN_WORK");
		assertEquals(0, run("promoteAction_PLMProfile", "1.1.1.1"));
	}

	@Test
	public void promoteProfileBlocksUnknownOrNotEditable() throws Exception {
		assertEquals(1, run("promoteAction_PLMProfile", "9.9.9.9"));
		// Editability compares this user with the profile's owner field, and bob is not the owner
		// here.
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
