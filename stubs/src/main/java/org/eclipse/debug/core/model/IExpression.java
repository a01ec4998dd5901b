// Stand-in for Eclipse's debug expression.
package org.eclipse.debug.core.model;

public interface IExpression
{
	String getExpressionText();
}
