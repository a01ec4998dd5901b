// Stand-in for CDT's tool option.
package org.eclipse.cdt.managedbuilder.core;

public interface IOption
{
	int STRING_LIST = 3;
	int PREPROCESSOR_SYMBOLS = 5;

	String getId();

	String[] getDefinedSymbols() throws BuildException;

	String[] getStringListValue() throws BuildException;
}
