// Stand-in for CDT's discovered path manager and its per-project info.
package org.eclipse.cdt.make.core.scannerconfig;

import java.util.Map;

import org.eclipse.cdt.make.internal.core.scannerconfig.util.SymbolEntry;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

public interface IDiscoveredPathManager
{
	interface IDiscoveredPathInfo
	{
		IPath[] getIncludePaths();

		Map<String, SymbolEntry> getSymbols();
	}

	IDiscoveredPathInfo getDiscoveredInfo(IProject project) throws CoreException;
}
