// Stand-in for the GarriNo editor plug-in's C/C++ project info.
package com.garrino.core;

public interface ICProjectInfo
{
	String[] getIncludeDirs();

	String[] getSourceRoots();

	String[] getDefines();

	String[] getUndefines();

	String getProjectName();
}
