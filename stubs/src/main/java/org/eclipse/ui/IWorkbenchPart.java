// Stand-in for Eclipse's workbench part.
package org.eclipse.ui;

public interface IWorkbenchPart
{
	IWorkbenchPartSite getSite();
}
