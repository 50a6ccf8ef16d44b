package com.jalnevo.calc.evaluator;

import com.udojava.evalex.AbstractOperator;

import java.math.BigDecimal;

class PercentOperator extends AbstractOperator {
	PercentOperator(ExpressionEvaluator expressionevaluator, String string, int i, boolean bl, String s)
	{
		super(string, i, bl);
		terminator = s;
	}

	/**
	 * Yields arg0 percent of arg1. For example, 50 and 8 give 0.5 × 8 = 4. If the whole expression
	 * ends with }, the result is zero.
	 */
	public BigDecimal eval(BigDecimal arg0, BigDecimal arg1)
	{
		if (terminator.endsWith("}"))
		{
			
			return new BigDecimal(0);
		} else
		{
			// Dividing by 100 always terminates, so no rounding mode is needed.
			BigDecimal bigdecimal = arg0.divide(new BigDecimal(100));
			BigDecimal bigdecimal1 = bigdecimal.multiply(arg1);
			
			return bigdecimal1;
		}
	}

	final String terminator;
}
