// Stand-in for Eclipse's editor part, with the saving members of its saveable part.
package org.eclipse.ui;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IEditorPart extends IWorkbenchPart
{
	IEditorInput getEditorInput();

	boolean isDirty();

	void doSave(IProgressMonitor monitor);
}
