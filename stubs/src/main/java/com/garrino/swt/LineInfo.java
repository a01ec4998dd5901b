// Stand-in for the GarriNo editor plug-in's state of the line under the popup menu.
package com.garrino.swt;

public class LineInfo
{
	public boolean hasBreakpoint;
	public boolean isBreakpointEnabled;
}
