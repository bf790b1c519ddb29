/* Stand-in for the PLM server's annotation on the methods a JPO lets it call. */
package com.matrixone.apps.framework.ui;

public @interface ProgramCallable {
}
