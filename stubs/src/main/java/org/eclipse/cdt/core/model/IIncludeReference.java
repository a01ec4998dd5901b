// Stand-in for CDT's include reference.
package org.eclipse.cdt.core.model;

import org.eclipse.core.runtime.IPath;

public interface IIncludeReference
{
	IPath getPath();
}
