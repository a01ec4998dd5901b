// Stand-in for CDT's build tool.
package org.eclipse.cdt.managedbuilder.core;

public interface ITool
{
	IOption[] getOptions();
}
