// Stand-in for Eclipse's editor input.
package org.eclipse.ui;

public interface IEditorInput
{
	String getName();
}
