// Stand-in for the GarriNo editor plug-in's selection helper.
package com.garrino.selection;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

public interface ISelectionHelper
{
	boolean handle(IWorkbenchPart part, IStructuredSelection selection);
}
