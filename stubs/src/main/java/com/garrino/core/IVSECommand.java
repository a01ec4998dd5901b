// Stand-in for the GarriNo editor plug-in's editor command.
package com.garrino.core;

import com.garrino.swt.VisualSlickEditorPart;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;

public interface IVSECommand
{
	void run(VisualSlickEditorPart part);

	void selectionChanged(IAction action, ISelection selection);

	boolean isEnabled(VisualSlickEditorPart part);
}
