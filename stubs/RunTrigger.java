/* Stand-in for the PLM server's part of starting a trigger job:
 * java -cp target/classes RunTrigger <objects file> <method> <object id> */
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import matrix.db.Context;

public class RunTrigger {
	public static void main(String[] args) throws Exception {
		System.out.println("return " + run(load(args[0]), args[1], args[2]));
	}

	static Context load(String file) throws IOException {
		Context context = new Context();
		try (Reader in = new FileReader(file)) {
			context.load(in);
		}
		return context;
	}

	/* Constructs the JPO with (context, {objectId}) and calls the named method with the same. */
	static int run(Context context, String method, String objectId) throws Exception {
		String[] args = { objectId };
		emxQCCLifeCycle_mxJPO jpo = new emxQCCLifeCycle_mxJPO(context, args);
		return (Integer) jpo.getClass().getMethod(method, Context.class, String[].class).invoke(jpo, context, args);
	}
}
