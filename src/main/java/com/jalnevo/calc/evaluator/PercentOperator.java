package com.jalnevo.calc.evaluator;

import com.udojava.evalex.AbstractOperator;

import java.math.BigDecimal;

class PercentOperator extends AbstractOperator {
	PercentOperator(ExpressionEvaluator evaluator, String oper, int precedence, boolean leftAssoc, String text)
	{
		super(oper, precedence, leftAssoc);
		expressionText = text;
	}

	/**
	 * Yields rate percent of base. For example, 50 and 8 give 0.5 × 8 = 4. If the whole expression
	 * ends with }, the result is zero.
	 */
	public BigDecimal eval(BigDecimal rate, BigDecimal base)
	{
		if (expressionText.endsWith("}"))
		{
			
			return new BigDecimal(0);
		} else
		{
			// Dividing by 100 always terminates, so no rounding mode is needed.
			BigDecimal fraction = rate.divide(new BigDecimal(100));
			BigDecimal product = fraction.multiply(base);
			
			return product;
		}
	}

	final String expressionText;
}
