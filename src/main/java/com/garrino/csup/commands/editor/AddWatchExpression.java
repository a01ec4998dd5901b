/*
 * Opens an input dialog over the editor's shell and, if OK is pressed with some text, adds that
 * text as a watch expression through the debug platform's expression manager.
 */
package com.garrino.csup.commands.editor;

import com.garrino.core.IVSECommand;
import com.garrino.swt.VisualSlickEditorPart;

import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IExpressionManager;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.window.Window;

/**
 * Asks for an expression and adds it to the debug platform's watch expressions.
 */
public class AddWatchExpression implements IVSECommand
{
	public AddWatchExpression()
	{
		
	}
	//
	// Methods
	//
	@Override
	public void run(VisualSlickEditorPart part)
	{
		// A null part returns before any dialog opens.
		if(part == null) return;
		// The initial text is empty and there is no validator, so any text can be confirmed.
		InputDialog dialog = new InputDialog(part.getSite().getShell(), "Add Watch Expression",
				"Expression to watch:", "", null);
		// Cancel or an empty expression adds nothing.
		if(dialog.open() != Window.OK || dialog.getValue().isEmpty()) return;
		// The expression is registered with the process-wide manager; EditorCommandsTest and main
		// read it back from there.
		IExpressionManager manager = DebugPlugin.getDefault().getExpressionManager();
		manager.addExpression(manager.newWatchExpression(dialog.getValue()));
	}
	
	@Override
	public void selectionChanged(IAction action, ISelection selection)
	{
	}

	/**
	 * Reports enabled for every part, including null.
	 */
	@Override
	public boolean isEnabled(VisualSlickEditorPart part)
	{
		return true;
	}
	
}
