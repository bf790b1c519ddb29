/* Stand-in for the PLM server's class: a quality check, read from the session's objects. */
package com.dassault_systemes.knowledge_expert.iplmassessmentmodel;

import java.util.ArrayList;
import java.util.List;

import matrix.db.Context;

public class PLMCheck {
	private final String id;

	public PLMCheck(Context context, String id) {
		this.id = id;
	}

	public String getCurrentState(Context context) {
		return context.getProperty(id + ".current");
	}

	/* The profiles whose checks hold this check's id. */
	public List<PLMProfile> getAttachedPLMProfile(Context context) {
		List<PLMProfile> profiles = new ArrayList<>();
		for (String key : context.stringPropertyNames()) {
			if (key.endsWith(".checks") && PLMProfile.ids(context, key).contains(id)) {
				profiles.add(new PLMProfile(key.substring(0, key.length() - ".checks".length())));
			}
		}
		return profiles;
	}
}
