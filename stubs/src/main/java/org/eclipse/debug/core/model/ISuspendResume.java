// Stand-in for Eclipse's suspendable debug element.
package org.eclipse.debug.core.model;

public interface ISuspendResume
{
}
