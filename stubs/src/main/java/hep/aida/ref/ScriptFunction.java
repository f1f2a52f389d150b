/*
 * Stand-in for AIDA (Abstract Interfaces for Data Analysis): the implementation
 * of the hep.aida members icecube.testdaq.lightsource.Helper calls.
 */
package hep.aida.ref;

import hep.aida.IFunction;

import java.util.StringTokenizer;

/**
 * A function given by a script: numbers, the named parameters, x[i],
 * + - * / (with unary minus), parentheses and exp().
 */
public class ScriptFunction implements IFunction
{
    private String[] names;
    private double[] pars;
    private Node root;

    // parser state
    private String text;
    private int pos;

    public ScriptFunction(String valexpr, String parameters)
    {
        StringTokenizer st = new StringTokenizer(parameters, ", ");
        names = new String[st.countTokens()];
        for (int i = 0; i < names.length; i++)
        {
            names[i] = st.nextToken();
        }
        pars = new double[names.length];
        text = valexpr;
        pos = 0;
        root = parseSum();
        skipBlanks();
        if (pos < text.length())
        {
            throw new IllegalArgumentException("unexpected '" + text.charAt(pos)
                    + "' at " + pos + " in " + text);
        }
    }

    public void setParameters(double[] params)
    {
        System.arraycopy(params, 0, pars, 0, pars.length);
    }

    public void setParameter(String name, double value)
    {
        pars[indexOfParameter(name)] = value;
    }

    public int numberOfParameters()
    {
        return pars.length;
    }

    public double value(double[] x)
    {
        return root.eval(x, pars);
    }

    /**
     * Current parameter values (a copy).
     */
    double[] parameters()
    {
        return (double[]) pars.clone();
    }

    /**
     * Parameter names in order.
     */
    String[] parameterNames()
    {
        return (String[]) names.clone();
    }

    int indexOfParameter(String name)
    {
        for (int i = 0; i < names.length; i++)
        {
            if (names[i].equals(name)) return i;
        }
        throw new IllegalArgumentException("no parameter " + name);
    }

    private void skipBlanks()
    {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
    }

    private boolean accept(char c)
    {
        skipBlanks();
        if (pos < text.length() && text.charAt(pos) == c)
        {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(char c)
    {
        if (!accept(c))
        {
            throw new IllegalArgumentException("'" + c + "' expected at " + pos + " in " + text);
        }
    }

    private Node parseSum()
    {
        Node n = parseProduct();
        while (true)
        {
            if (accept('+')) n = new Node(Node.ADD, n, parseProduct());
            else if (accept('-')) n = new Node(Node.SUB, n, parseProduct());
            else return n;
        }
    }

    private Node parseProduct()
    {
        Node n = parseUnary();
        while (true)
        {
            if (accept('*')) n = new Node(Node.MUL, n, parseUnary());
            else if (accept('/')) n = new Node(Node.DIV, n, parseUnary());
            else return n;
        }
    }

    private Node parseUnary()
    {
        if (accept('-')) return new Node(Node.NEG, parseUnary(), null);
        if (accept('+')) return parseUnary();
        return parsePrimary();
    }

    private Node parsePrimary()
    {
        if (accept('('))
        {
            Node n = parseSum();
            expect(')');
            return n;
        }
        skipBlanks();
        int start = pos;
        if (pos < text.length()
                && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'))
        {
            while (pos < text.length()
                    && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'))
            {
                pos++;
            }
            Node n = new Node(Node.CONST, null, null);
            n.c = Double.parseDouble(text.substring(start, pos));
            return n;
        }
        while (pos < text.length()
                && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_'))
        {
            pos++;
        }
        String id = text.substring(start, pos);
        if (id.length() == 0)
        {
            throw new IllegalArgumentException("operand expected at " + pos + " in " + text);
        }
        if (id.equals("x"))
        {
            expect('[');
            skipBlanks();
            int s = pos;
            while (pos < text.length() && Character.isDigit(text.charAt(pos))) pos++;
            Node n = new Node(Node.X, null, null);
            n.index = Integer.parseInt(text.substring(s, pos));
            expect(']');
            return n;
        }
        if (accept('('))
        {
            if (!id.equals("exp"))
            {
                throw new IllegalArgumentException("unknown function " + id + " in " + text);
            }
            Node n = new Node(Node.EXP, parseSum(), null);
            expect(')');
            return n;
        }
        Node n = new Node(Node.PAR, null, null);
        n.index = indexOfParameter(id);
        return n;
    }

    /**
     * One node of the parsed expression.
     */
    private static class Node
    {
        static final int CONST = 0, PAR = 1, X = 2, ADD = 3, SUB = 4, MUL = 5,
            DIV = 6, NEG = 7, EXP = 8;

        int kind;
        double c;
        int index;
        Node a;
        Node b;

        Node(int kind, Node a, Node b)
        {
            this.kind = kind;
            this.a = a;
            this.b = b;
        }

        double eval(double[] x, double[] p)
        {
            switch (kind)
            {
                case CONST: return c;
                case PAR: return p[index];
                case X: return x[index];
                case ADD: return a.eval(x, p) + b.eval(x, p);
                case SUB: return a.eval(x, p) - b.eval(x, p);
                case MUL: return a.eval(x, p) * b.eval(x, p);
                case DIV: return a.eval(x, p) / b.eval(x, p);
                case NEG: return -a.eval(x, p);
                default: return Math.exp(a.eval(x, p));
            }
        }
    }
}
