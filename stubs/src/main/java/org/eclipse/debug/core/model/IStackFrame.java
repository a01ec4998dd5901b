// Stand-in for Eclipse's stack frame.
package org.eclipse.debug.core.model;

import org.eclipse.core.runtime.IAdaptable;

public interface IStackFrame extends IAdaptable, ISuspendResume
{
}
