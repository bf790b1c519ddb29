import com.dassault_systemes.knowledge_expert.iplmassessmentmodel.PLMCheck;
import com.dassault_systemes.knowledge_expert.iplmassessmentmodel.PLMFilteringCheck;
import com.dassault_systemes.knowledge_expert.iplmassessmentmodel.PLMPreCondCheck;
import com.dassault_systemes.knowledge_expert.iplmassessmentmodel.PLMProfile;
import com.dassault_systemes.knowledge_expert.iplmassessmentmodel.ProfileException;
import com.dassault_systemes.knowledge_expert.iplmassessmentmodel.ProfileUtils;

import java.util.ArrayList;

import matrix.db.Context;

/**
 * emxQCCLifeCycle_mxJPO - Promote/demote conditions for Profiles and Quality Checks
 *
 */

public class emxQCCLifeCycle_mxJPO {

	/**
	 * Standard JPO Constructor method
	 *
	 * @param context
	 * @param args
	 * @throws Exception
	 */
	public emxQCCLifeCycle_mxJPO(Context context, String[] args) throws Exception {
	}

	/**
	 * Main method serves as a template for all other jpo code.
	 *
	 * @param context
	 * @param args
	 * @throws Exception
	 */

	@com.matrixone.apps.framework.ui.ProgramCallable
	public int mxMain(Context context, String[] args) throws Exception {
		return 1;
	}

	/**
	 * Promote action for PLMProfile object. At least check the attached checks, filters and preconditions are RELEASED
	 *
	 * @param context
	 * @param args containing the Id of the object whose policy is being checked
	 * @throws Exception
	 */
	@com.matrixone.apps.framework.ui.ProgramCallable
	public int promoteAction_PLMProfile(Context context, String[] args) throws Exception {
		System.out.println("::QCC_TRIGGER::START");

		// args[0] holds the profile id; an empty args array throws before any check runs.
		String profileId = args[0];
		PLMProfile profile = null;

		// Only ProfileException is turned into a return of 1; any other exception from opening or
		// the editable test propagates to the caller.
		try {
			profile = PLMProfile.openProfile(context, profileId);
			// A profile the context cannot edit blocks the promote before any child state is
			// looked at.
			if (!profile.isEditable(context))
			{
				System.out.println("::QCC_TRIGGER::PROFILE_NOTEDITABLE_ERROR");
				return 1;
			}
			System.out.println("::QCC_TRIGGER::GET PROFILE::"+profileId);
		} catch (ProfileException e) {
			System.out.println("::QCC_TRIGGER::FAILED_PROFILE_ERROR");
			return 1;
		}

		if(profile!=null) {
			// Child states are only checked while the profile is IN_WORK; in any other state the
			// method goes straight to DONE and returns 0.
			if (profile.getState(context).equals("IN_WORK")) {
				// The order is checks, then preconditions, then filters. The first child not in
				// RELEASED returns 1, so only one failure tag is printed per run.
				for (Object checkObj : profile.getAttachedPLMCheck(context)) {
					String checkId = ProfileUtils.getString(checkObj, "id");

					// Entries whose id is not an object id are skipped and never fail the promote.
					if (ProfileUtils.isAnObjectId(checkId)) {
						PLMCheck check = new PLMCheck(context, checkId);
						if (check != null && !check.getCurrentState(context).equals("RELEASED")) {
							System.out.println("::QCC_TRIGGER::FAILED_CHECK_NOT_RELEASED");
							return 1;
						}
					}
				}

				// The cast through the raw ArrayList lets the list be read as typed. An element of
				// another type throws ClassCastException inside the loop.
				for (PLMPreCondCheck check : (ArrayList<PLMPreCondCheck>) (ArrayList) profile.getAllPreconditions(context))
				{
					if(check != null && !check.getState(context).equals("RELEASED"))
					{
						System.out.println("::QCC_TRIGGER::FAILED_PRECONDITION_NOT_RELEASED");
						return 1;
					}
				}

				for (PLMFilteringCheck check : (ArrayList<PLMFilteringCheck>) (ArrayList) profile.getAllFilters(context))
				{
					if(check != null && !check.getState(context).equals("RELEASED"))
					{
						System.out.println("::QCC_TRIGGER::FAILED_FILTER_NOT_RELEASED");
						return 1;
					}
				}
			}
			System.out.println("::QCC_TRIGGER::DONE");
			return 0;
		}
		System.out.println("::QCC_TRIGGER::FAILED_GENERAL_ERROR");
		return 1;
	}

	/**
	 * Demote action for PLMProfile object.
	 *
	 * @param context
	 * @param args containing the Id of the object whose policy is being checked
	 * @throws Exception
	 */
	@com.matrixone.apps.framework.ui.ProgramCallable
	public int demoteAction_PLMProfile(Context context, String[] args) throws Exception {
		String profileId = args[0];
		PLMProfile profile = null;

		try {
			profile = PLMProfile.openProfile(context, profileId);
		} catch (ProfileException e) {
			return 1;
		}

		// Demote returns 0 only when the profile has no results; a single result blocks it.
		if (profile!=null && profile.getAllResults(context).size() == 0 )
		{
			return 0;
		}
		return 1;
	}

	/**
	 * Promote action for PLMCheck object.
	 *
	 * @param context
	 * @param args containing the Id of the object whose policy is being checked
	 * @throws Exception
	 */
	@com.matrixone.apps.framework.ui.ProgramCallable
	public int promoteAction_PLMCheck(Context context, String[] args) throws Exception {
		PLMCheck check = new PLMCheck(context, args[0]);

		// Returns 0 only when no profile is attached to the check.
		if (check!=null && check.getAttachedPLMProfile(context).size() == 0)
		{
			return 0;
		}
		return 1;
	}

	/**
	 * Demote action for PLMCheck object.
	 *
	 * @param context
	 * @param args containing the Id of the object whose policy is being checked
	 * @throws Exception
	 */
	public int demoteAction_PLMCheck(Context context, String[] args) throws Exception {
		PLMCheck check = new PLMCheck(context, args[0]);

		if (check != null && check.getAttachedPLMProfile(context).size() == 0)
		{
			return 0;
		}
		return 1;
	}
}
