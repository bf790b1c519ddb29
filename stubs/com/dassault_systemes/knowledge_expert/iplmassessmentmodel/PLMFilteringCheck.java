/* Stand-in for the PLM server's class: a filter of a profile, read from the session's objects. */
package com.dassault_systemes.knowledge_expert.iplmassessmentmodel;

import matrix.db.Context;

public class PLMFilteringCheck {
	private final String id;

	PLMFilteringCheck(String id) {
		this.id = id;
	}

	public String getState(Context context) {
		return context.getProperty(id + ".current");
	}
}
