// Stand-in for Eclipse's workbench page.
package org.eclipse.ui;

public interface IWorkbenchPage
{
	boolean closeEditor(IEditorPart editor, boolean save);

	IEditorPart openEditor(IEditorInput input, String editorId) throws PartInitException;

	IEditorPart[] getEditors();
}
