/* Stand-in for the PLM server's class. */
package com.dassault_systemes.knowledge_expert.iplmassessmentmodel;

import java.util.Map;

public class ProfileUtils {
	public static String getString(Object map, String key) {
		return (String) ((Map<?, ?>) map).get(key);
	}

	/* Object ids are four dot-separated numbers, such as 1.2.3.4. */
	public static boolean isAnObjectId(String id) {
		return id != null && id.matches("\\d+(\\.\\d+){3}");
	}
}
