// Stand-in for CDT's managed build manager: the build info that the host set for each managed project.
package org.eclipse.cdt.managedbuilder.core;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IResource;

public class ManagedBuildManager
{
	private static Map<IResource, IManagedBuildInfo> s_infos = new HashMap<>();

	public static boolean canGetBuildInfo(IResource resource)
	{
		return s_infos.containsKey(resource);
	}

	public static IManagedBuildInfo getBuildInfo(IResource resource)
	{
		return s_infos.get(resource);
	}

	/** Makes the project a managed build project with these configurations, either may be null. */
	public static void setBuildInfo(IResource resource, IConfiguration selected, IConfiguration defaultConfiguration)
	{
		s_infos.put(resource, new IManagedBuildInfo()
		{
			public IConfiguration getSelectedConfiguration()
			{
				return selected;
			}

			public IConfiguration getDefaultConfiguration()
			{
				return defaultConfiguration;
			}
		});
	}
}
