// Stand-in for CDT's make core plug-in: the discovered path info that the host set for each project.
package org.eclipse.cdt.make.core;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.cdt.make.core.scannerconfig.IDiscoveredPathManager;
import org.eclipse.cdt.make.internal.core.scannerconfig.util.SymbolEntry;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;

public class MakeCorePlugin
{
	private static final MakeCorePlugin s_default = new MakeCorePlugin();
	private Map<IProject, IDiscoveredPathManager.IDiscoveredPathInfo> m_infos = new HashMap<>();

	public static MakeCorePlugin getDefault()
	{
		return s_default;
	}

	public IDiscoveredPathManager getDiscoveryManager()
	{
		return m_infos::get;
	}

	public void setDiscoveredInfo(IProject project, IPath[] includes, Map<String, SymbolEntry> symbols)
	{
		m_infos.put(project, new IDiscoveredPathManager.IDiscoveredPathInfo()
		{
			public IPath[] getIncludePaths()
			{
				return includes;
			}

			public Map<String, SymbolEntry> getSymbols()
			{
				return symbols;
			}
		});
	}
}
