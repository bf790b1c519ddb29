/* Stand-in for the PLM server's part of starting a trigger job:
 * java -cp target/classes RunTrigger <objects file> <method> <object id> */
import java.io.FileReader;
import java.io.Reader;

import matrix.db.Context;

public class RunTrigger {
	public static void main(String[] args) throws Exception {
		Context context = new Context();
		try (Reader in = new FileReader(args[0])) {
			context.load(in);
		}
		String[] jpoArgs = { args[2] };
		emxQCCLifeCycle_mxJPO jpo = new emxQCCLifeCycle_mxJPO(context, jpoArgs);
		System.out.println("return " + jpo.getClass().getMethod(args[1], Context.class, String[].class).invoke(jpo, context, jpoArgs));
	}
}
