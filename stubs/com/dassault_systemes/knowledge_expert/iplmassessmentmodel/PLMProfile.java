/* Stand-in for the PLM server's class: a quality-check profile, read from the session's objects. */
package com.dassault_systemes.knowledge_expert.iplmassessmentmodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import matrix.db.Context;

public class PLMProfile {
	private final String id;

	PLMProfile(String id) {
		this.id = id;
	}

	static List<String> ids(Context context, String key) {
		String list = context.getProperty(key, "").trim();
		return list.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(list.split("\\s*,\\s*")));
	}

	public static PLMProfile openProfile(Context context, String id) throws ProfileException {
		if (!"PLMProfile".equals(context.getProperty(id + ".type"))) {
			throw new ProfileException();
		}
		return new PLMProfile(id);
	}

	public boolean isEditable(Context context) {
		return context.getProperty("user", "").equals(context.getProperty(id + ".owner"));
	}

	public String getState(Context context) {
		return context.getProperty(id + ".current");
	}

	public List<Object> getAttachedPLMCheck(Context context) {
		return ids(context, id + ".checks").stream().map(checkId -> Collections.singletonMap("id", checkId)).collect(Collectors.toCollection(ArrayList::new));
	}

	public List<Object> getAllPreconditions(Context context) {
		return ids(context, id + ".preconditions").stream().map(PLMPreCondCheck::new).collect(Collectors.toCollection(ArrayList::new));
	}

	public List<Object> getAllFilters(Context context) {
		return ids(context, id + ".filters").stream().map(PLMFilteringCheck::new).collect(Collectors.toCollection(ArrayList::new));
	}

	public List<String> getAllResults(Context context) {
		return ids(context, id + ".results");
	}
}
