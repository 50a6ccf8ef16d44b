package com.jalnevo.calc.evaluator;

import com.udojava.evalex.AbstractOperator;

import java.math.BigDecimal;

/**
 * Lets the parser accept ] as an operator symbol. Its eval always yields zero.
 */
class CloseBracketOperator extends AbstractOperator {
	CloseBracketOperator(ExpressionEvaluator expressionevaluator, String string, int i, boolean bl)
	{
		super(string, i, bl);
	}

	/**
	 * Always returns zero, whatever the operands.
	 */
	public BigDecimal eval(BigDecimal bigdecimal, BigDecimal bigdecimal1)
	{
		return new BigDecimal(0);
	}
}
