/*
 * Selection handler that declines every selection: handle returns false for any part and
 * selection.
 */
package com.garrino.csup.selection;

import com.garrino.selection.ISelectionHelper;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

public class SelectionHelper implements ISelectionHelper
{
	public SelectionHelper()
	{
		
	}
	//
	// Methods
	//
	@Override
	public boolean handle(IWorkbenchPart part, IStructuredSelection selection)
	{
		return false;
	}
	
}
