package com.jalnevo.calc.evaluator;

import com.udojava.evalex.AbstractOperator;

import java.math.BigDecimal;

/**
 * Lets the parser accept ] as an operator symbol. Its eval always yields zero.
 */
class CloseBracketOperator extends AbstractOperator {
	CloseBracketOperator(ExpressionEvaluator evaluator, String oper, int precedence, boolean leftAssoc)
	{
		super(oper, precedence, leftAssoc);
	}

	/**
	 * Always returns zero, whatever the operands.
	 */
	public BigDecimal eval(BigDecimal v1, BigDecimal v2)
	{
		return new BigDecimal(0);
	}
}
