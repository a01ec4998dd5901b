// Stand-in for Eclipse's expression manager.
package org.eclipse.debug.core;

import org.eclipse.debug.core.model.IExpression;
import org.eclipse.debug.core.model.IWatchExpression;

public interface IExpressionManager
{
	IWatchExpression newWatchExpression(String expressionText);

	void addExpression(IExpression expression);

	IExpression[] getExpressions();
}
