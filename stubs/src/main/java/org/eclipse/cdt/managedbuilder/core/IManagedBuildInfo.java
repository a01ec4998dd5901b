// Stand-in for CDT's managed build info.
package org.eclipse.cdt.managedbuilder.core;

public interface IManagedBuildInfo
{
	IConfiguration getSelectedConfiguration();

	IConfiguration getDefaultConfiguration();
}
