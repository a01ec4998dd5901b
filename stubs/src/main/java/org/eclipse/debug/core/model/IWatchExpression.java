// Stand-in for Eclipse's watch expression.
package org.eclipse.debug.core.model;

public interface IWatchExpression extends IExpression
{
}
