package com.garrino.csup;

import com.garrino.core.CoreTrace;
import com.garrino.core.ICProjectInfo;
import com.garrino.core.ICProjectInfoProvider;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.make.core.MakeCorePlugin;
import org.eclipse.cdt.make.core.scannerconfig.IDiscoveredPathManager;
import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * @brief This is the definition of a concrete class that implements 
 * ICProjectInfoProvider.  This component creates the project information
 * for managed build and standard make projects in Eclipse.
 */
public class CProjectInfoFactory implements ICProjectInfoProvider 
{
    /**
     * Gets the project info.
     * @param _proj the _proj
     * @return the project info
     */
	public ICProjectInfo getProjectInfo(IProject _proj)
	{
		// Get the cdt project
    	ICProject _cProj = CCorePlugin.getDefault().
    							getCoreModel().getCModel().getCProject(_proj.getName());
    	// If we don't have a cdt project - it is because we have
    	// a non C or CPP project
    	if (!_cProj.exists())
    	{
    		// A null result tells the caller the project is not a C or C++ project.
    		return null;
    	}
		// Not a managed build project - use the discovered info
		// of a standard make project
		if (!ManagedBuildManager.canGetBuildInfo(_proj))
		{
			// Standard make projects are accepted only when discovered path info exists for them;
			// otherwise no info object is built.
			try
			{
			    IDiscoveredPathManager.IDiscoveredPathInfo _inf = MakeCorePlugin.getDefault().getDiscoveryManager().
			                getDiscoveredInfo(_proj.getProject());
			    if (_inf == null)
			    {
			        return null;
			    }
			    // CMakeProjectInfo asks the discovery manager for the same info again in its own
			    // constructor.
			    return new CMakeProjectInfo(_cProj);
			}
			catch (CoreException ex)
			{
			    // The discover info is not available
			    CoreTrace.trace(ex);
			    // Missing discovery info and a failed lookup both give null, so callers cannot
			    // tell them apart.
			    return null;
			}
		}
		// This is reached only when canGetBuildInfo returned true, but getBuildInfo can still
		// return null and is checked.
		IManagedBuildInfo _info = ManagedBuildManager.getBuildInfo(_proj);
		if (_info != null)
		{
		    // If we can successfully get the build info
		    // safe to assume we have the correct model factory
		    return new CManagedProjectInfo(_cProj);
		}
		// Did not find any correct factories
		return null;
		
	}
}
