/*
 * Turns calculator input text into display text. It rewrites word and symbol forms of operators
 * into ones the EvalEx Expression parser reads, and maps C, P and % onto the custom [, ] and }
 * operators. It then evaluates at 30 digits of precision and formats the number. Any failure
 * yields Error.
 */
package com.jalnevo.calc.evaluator;

import com.udojava.evalex.Expression;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ExpressionEvaluator
{

	public ExpressionEvaluator()
	{
	}

	public String evaluate(String input)
	{
		if (input.contains(" "))
			input = input.replaceAll("\\s", "");
		// Each escaped symbol character, and x or X below, is swapped for an operator EvalEx
		// understands.
		if (input.contains("\367"))
			input = input.replaceAll("\367", "/");
		if (input.contains("\327"))
			input = input.replaceAll("\327", "*");
		if (input.contains("x"))
			input = input.replaceAll("x", "*");
		if (input.contains("X"))
			input = input.replaceAll("X", "*");
		// Spaces are gone by now, so "multiply by" reads "multiplyby"; it goes before "multiply".
		if (input.contains("multiplyby"))
			input = input.replaceAll("multiplyby", "*");
		if (input.contains("multiply"))
			input = input.replaceAll("multiply", "*");
		if (input.contains("divideby"))
			input = input.replaceAll("divideby", "/");
		if (input.contains("divide"))
			input = input.replaceAll("divide", "/");
		if (input.contains("subtract"))
			input = input.replaceAll("subtract", "-");

		// Each C not followed by O or T becomes [, so "5C3" becomes "5[3". The loop stops before
		// the last character, so a trailing C stays.
		if (input.contains("C"))
		{
			int i = 0;
			while (i < -1 + input.length())
			{
				if (input.charAt(i) == 'C' && input.charAt(i + 1) != 'O' && input.charAt(i + 1) != 'T')
					input = (new StringBuilder()).append(input.substring(0, i)).append("[").append(input.substring(i + 1, input.length())).toString();
				i++;
			}

		}
		if (input.contains("P"))
		{
			int j = 0;
			while (j < -1 + input.length())
			{
				if (input.charAt(j) == 'P' && input.charAt(j + 1) != 'I')
					input = (new StringBuilder()).append(input.substring(0, j)).append("]").append(input.substring(j + 1, input.length())).toString();
				j += 1;
			}

		}
		// The whole prepared text goes to PercentOperator, which checks whether it ends with }.
		String prepared = input.replaceAll("%", "}");
		Expression expression = new Expression(prepared);
		expression.addOperator(new OpenBracketOperator(this, "[", 100, false));
		expression.addOperator(new PercentOperator(this, "}", 100, true, prepared));
		expression.addOperator(new CloseBracketOperator(this, "]", 100, false));

		BigDecimal result;
		try
		{
			
			expression.setPrecision(30);
			String resultText = String.valueOf(expression.eval());
			result = new BigDecimal(resultText);
		}
		catch (Exception exception)
		{
			// Any parse or evaluation failure, including the BigDecimal conversion, returns Error
			// instead of throwing.
			return "Error";
		}
	
		boolean whole;
		
		// A zero remainder after dividing by one marks a whole value, such as 12 or 12.00.
		if (result.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0)
			whole = true;
		else
			whole = false;
		// Fractions are rounded half-even (mode 6): 1.245 gives 1.24, 1.255 gives 1.26.
		// Whole numbers are shown as they are, fractions with two decimals
		if (whole)
			return result.toPlainString();
		else
			return result.setScale(2, RoundingMode.HALF_EVEN).toPlainString();

		
	}

}
