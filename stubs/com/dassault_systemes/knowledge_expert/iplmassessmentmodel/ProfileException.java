/* Stand-in for the PLM server's class: a profile that cannot be opened. */
package com.dassault_systemes.knowledge_expert.iplmassessmentmodel;

public class ProfileException extends Exception {
}
