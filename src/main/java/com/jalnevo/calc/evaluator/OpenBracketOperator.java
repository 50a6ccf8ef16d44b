package com.jalnevo.calc.evaluator;

import c.e.a.d_2;

import java.math.BigDecimal;

/**
 * Lets the parser accept [ as an operator symbol. Its d always yields zero.
 */
class OpenBracketOperator extends d_2 {
	OpenBracketOperator(ExpressionEvaluator expressionevaluator, String string, int i, boolean bl)
	{
		super(string, i, bl);
	}

	/**
	 * Always returns zero, whatever the operands.
	 */
	public BigDecimal d(BigDecimal bigdecimal, BigDecimal bigdecimal1)
	{
		return new BigDecimal(0);
	}
}
