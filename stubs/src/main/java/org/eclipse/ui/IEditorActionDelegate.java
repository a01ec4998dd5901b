// Stand-in for Eclipse's editor action delegate, with the members of its action delegate.
package org.eclipse.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;

public interface IEditorActionDelegate
{
	void setActiveEditor(IAction action, IEditorPart targetEditor);

	void run(IAction action);

	void selectionChanged(IAction action, ISelection selection);
}
