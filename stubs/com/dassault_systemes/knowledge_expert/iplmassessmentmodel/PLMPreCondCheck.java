/* Stand-in for the PLM server's class: a precondition of a profile, read from the session's objects. */
package com.dassault_systemes.knowledge_expert.iplmassessmentmodel;

import matrix.db.Context;

public class PLMPreCondCheck {
	private final String id;

	PLMPreCondCheck(String id) {
		this.id = id;
	}

	public String getState(Context context) {
		return context.getProperty(id + ".current");
	}
}
