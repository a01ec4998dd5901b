// Stand-in for the GarriNo editor plug-in's project info provider.
package com.garrino.core;

import org.eclipse.core.resources.IProject;

public interface ICProjectInfoProvider
{
	ICProjectInfo getProjectInfo(IProject project);
}
