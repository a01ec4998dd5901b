/*
 * Command that replaces the current editor with the CDT C editor on the same input. It reads the
 * input and page from the part before closing it. It then reopens that input under the CDT editor
 * id and reports a failure through the core error handler.
 */
package com.garrino.csup.commands.editor;

import com.garrino.core.IVSECommand;
import com.garrino.core.VSECorePlugin;
import com.garrino.swt.VisualSlickEditorPart;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

public class SwitchToCDT implements IVSECommand
{
	public SwitchToCDT()
	{
		
	}
	//
	// Methods
	//
	@Override
	public void run(VisualSlickEditorPart part)
    {
		if(part == null) return;
		IEditorInput input = part.getEditorInput();
		IWorkbenchPage page = part.getSite().getPage();
		if(page == null) return;
		// The save flag follows isDirty, so contents are saved only when there are unsaved
		// changes.
		page.closeEditor(part, part.isDirty());
		try
		{
			// If this fails, the original editor is already closed and only the error dialog
			// remains.
			page.openEditor(input, "org.eclipse.cdt.ui.editor.CEditor");
		}
		catch (PartInitException e)
		{
			VSECorePlugin.getDefault().getErrorHandler().showInternalError(
					this.getClass().getName()+" [Switching To CDT Editor]",
					"Can't switch to CDT editor. ",
					e.getMessage(),
					"Error Switching to CDT Editor",null);
		}
    }
	
	@Override
	public void selectionChanged(IAction action, ISelection selection)
    {
    }

	@Override
    public boolean isEnabled(VisualSlickEditorPart part)
    {
		// The command is offered for every part.
		return true;
    }
	
}
