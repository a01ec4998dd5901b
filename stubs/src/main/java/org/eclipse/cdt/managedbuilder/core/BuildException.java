// Stand-in for CDT's build model failure.
package org.eclipse.cdt.managedbuilder.core;

public class BuildException extends Exception
{
	public BuildException(String message)
	{
		super(message);
	}
}
