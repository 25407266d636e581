// Stand-in for the Mapbox Maps SDK's style Expression: an operator and its arguments, held as the
// tree the style language reads (nothing evaluates it here).
package com.mapbox.mapboxsdk.style.expressions;

public class Expression {

    private final String operator;
    private final Object[] arguments;

    Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression literal(Number number) {
        return new Expression("literal", number);
    }

    public static Expression get(String key) {
        return new Expression("get", key);
    }

    public static Expression has(String key) {
        return new Expression("has", key);
    }

    public static Expression division(Expression a, Expression b) {
        return new Expression("/", a, b);
    }

    public static Expression rgb(Number red, Number green, Number blue) {
        return new Expression("rgb", red, green, blue);
    }

    public static Expression toNumber(Expression input) {
        return new Expression("to-number", input);
    }

    public static Expression toString(Expression input) {
        return new Expression("to-string", input);
    }

    public static Expression all(Expression... conditions) {
        return new Expression("all", (Object[]) conditions);
    }

    public static Expression gte(Expression a, Expression b) {
        return new Expression(">=", a, b);
    }

    public static Expression gt(Expression a, Expression b) {
        return new Expression(">", a, b);
    }

    public static Expression lt(Expression a, Expression b) {
        return new Expression("<", a, b);
    }

    public static Interpolator exponential(Number base) {
        return new Interpolator("exponential", base);
    }

    public static Stop stop(Object input, Object output) {
        return new Stop(input, output);
    }

    public static Expression interpolate(Interpolator interpolation, Expression number, Stop... stops) {
        Object[] arguments = new Object[2 + 2 * stops.length];
        arguments[0] = interpolation;
        arguments[1] = number;
        for (int i = 0; i < stops.length; i++) {
            arguments[2 + 2 * i] = stops[i].input;
            arguments[3 + 2 * i] = stops[i].output;
        }
        return new Expression("interpolate", arguments);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[\"").append(operator).append('"');
        for (Object argument : arguments) {
            builder.append(", ");
            builder.append(argument instanceof String ? "\"" + argument + "\"" : String.valueOf(argument));
        }
        return builder.append(']').toString();
    }

    public static class Interpolator extends Expression {
        Interpolator(String operator, Object... arguments) {
            super(operator, arguments);
        }
    }

    public static class Stop {
        final Object input;
        final Object output;

        Stop(Object input, Object output) {
            this.input = input;
            this.output = output;
        }
    }
}
