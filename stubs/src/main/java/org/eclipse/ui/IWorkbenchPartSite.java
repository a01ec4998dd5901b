// Stand-in for Eclipse's workbench part site: its page, its part's id and the shell.
package org.eclipse.ui;

import org.eclipse.jface.window.IShellProvider;

public interface IWorkbenchPartSite extends IShellProvider
{
	IWorkbenchPage getPage();

	String getId();
}
