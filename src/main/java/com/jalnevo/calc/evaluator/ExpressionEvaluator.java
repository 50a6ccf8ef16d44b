package com.jalnevo.calc.evaluator;

import com.udojava.evalex.Expression;

import java.math.BigDecimal;

public class ExpressionEvaluator
{

	public ExpressionEvaluator()
	{
	}

	/**
	 * Turns symbols and words into operators, then evaluates. Any failure returns "Error",
	 * otherwise a plain decimal string.
	 */
	public String evaluate(String s)
	{
		byte byte0 = 1;
		if (s.contains(" "))
			s = s.replaceAll("\\s", "");
		// Two symbol characters are mapped to / and * before parsing.
		if (s.contains("\367"))
			s = s.replaceAll("\367", "/");
		if (s.contains("\327"))
			s = s.replaceAll("\327", "*");
		if (s.contains("x"))
			s = s.replaceAll("x", "*");
		if (s.contains("X"))
			s = s.replaceAll("X", "*");
		// Spaces are gone by now, so "multiply by" reads "multiplyby"; it goes before "multiply".
		if (s.contains("multiplyby"))
			s = s.replaceAll("multiplyby", "*");
		if (s.contains("multiply"))
			s = s.replaceAll("multiply", "*");
		if (s.contains("divideby"))
			s = s.replaceAll("divideby", "/");
		if (s.contains("divide"))
			s = s.replaceAll("divide", "/");
		if (s.contains("subtract"))
			s = s.replaceAll("subtract", "-");

		if (s.contains("C"))
		{
			int i = 0;
			while (i < -1 + s.length())
			{
				if (s.charAt(i) == 'C' && s.charAt(i + 1) != 'O' && s.charAt(i + 1) != 'T')
					s = (new StringBuilder()).append(s.substring(0, i)).append("[").append(s.substring(i + 1, s.length())).toString();
				i++;
			}

		}
		if (s.contains("P"))
		{
			int j = 0;
			while (j < -1 + s.length())
			{
				if (s.charAt(j) == 'P' && s.charAt(j + 1) != 'I')
					s = (new StringBuilder()).append(s.substring(0, j)).append("]").append(s.substring(j + 1, s.length())).toString();
				j += 1;
			}

		}
		// % becomes } so it matches the operator registered below.
		String s1 = s.replaceAll("%", "}");
		Expression expression = new Expression(s1);
		expression.addOperator(new OpenBracketOperator(this, "[", 100, false));
		expression.addOperator(new PercentOperator(this, "}", 100, true, s1));
		expression.addOperator(new CloseBracketOperator(this, "]", 100, false));

		BigDecimal bigdecimal;
		try
		{
			
			expression.setPrecision(30);
			String s2 = String.valueOf(expression.eval());
			bigdecimal = new BigDecimal(s2);
		}
		catch (Exception exception)
		{
			return "Error";
		}
	
		boolean flag;
		byte byte1;
		
		// A zero remainder after dividing by one marks a whole value. 12.0 counts, so it prints as
		// 12.0.
		if (bigdecimal.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0)
			flag = true;
		else
			flag = false;
		// Fractions are rounded half-even (mode 6): 1.245 gives 1.24, 1.255 gives 1.26.
		if (flag)
		{
			byte1 = byte0;
		} else
		{
			byte1 = 0;
		}

		// Whole numbers are shown as they are, fractions with two decimals
		if (byte1 != 0)
			return bigdecimal.toPlainString();
		else
			return bigdecimal.setScale(2, 6).toPlainString();

		
	}

}
