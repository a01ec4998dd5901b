// Stand-in for the GarriNo editor plug-in's language model.
package com.garrino.eclipse.model;

import org.eclipse.core.resources.IMarker;

public interface IExtensionModel
{
	IMarker[] getErrorMarkers();

	String getBlockCommentStart();

	String getBlockCommentEnd();

	String getStartCommentRegEx();

	boolean enableCPPRefactoring();
}
