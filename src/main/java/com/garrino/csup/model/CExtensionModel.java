/*
 * Supplies C language details to the shared extension model: the CDT problem markers of the
 * current file, the block comment delimiters and a regular expression for comment starts. It also
 * turns on C++ refactoring.
 */
package com.garrino.csup.model;

import com.garrino.core.CoreTrace;
import com.garrino.eclipse.model.AbstractExtensionModel;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public class CExtensionModel extends AbstractExtensionModel
{
	public CExtensionModel()
	{
		
	}
	//
	// Methods
	//
	@Override
	public IMarker[] getErrorMarkers()
	{
		// An empty array, never null, is returned when there is no file and also when the lookup
		// throws.
		if(this.mFile == null) return new IMarker[0];
		
		try
		{
			 // DEPTH_ZERO searches only the file itself, and true also includes subtypes of the
			 // CDT problem marker type.
			 return mFile.findMarkers("org.eclipse.cdt.core.problem", true, IResource.DEPTH_ZERO);
		}
		catch(CoreException ex)
		{
			CoreTrace.trace(ex);
			return new IMarker[0];
		}
	}
	@Override
	public String getBlockCommentEnd()
	{
		return BLOCK_END;
	}
	@Override
	public String getBlockCommentStart()
	{
		return BLOCK_START;
	}
	@Override
	public String getStartCommentRegEx()
	{
		return START_REGEX;
	}
	@Override
    public boolean enableCPPRefactoring()
    {
		return true;
    }
	//
	// Members
	//
	
	private static final String 
	   BLOCK_START = "/*",
	   BLOCK_END = "*/",
	   START_REGEX = "/(\\052)";

}
