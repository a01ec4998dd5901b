// Stand-in for the GarriNo editor plug-in's language model base: the file the host set; no language support.
package com.garrino.eclipse.model;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;

public abstract class AbstractExtensionModel implements IExtensionModel
{
	protected IFile mFile;

	public void setFile(IFile file)
	{
		mFile = file;
	}

	public IMarker[] getErrorMarkers()
	{
		return new IMarker[0];
	}

	public String getBlockCommentStart()
	{
		return null;
	}

	public String getBlockCommentEnd()
	{
		return null;
	}

	public String getStartCommentRegEx()
	{
		return null;
	}

	public boolean enableCPPRefactoring()
	{
		return false;
	}
}
