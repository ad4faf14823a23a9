/*
 * Exposes the XSLT transformer's user-facing strings as static accessors over one resource bundle.
 * Loading the class runs the static block, which registers the short bundle name against a fully
 * qualified resource path and this class's loader. Every accessor then passes that same name, that
 * loader and one ID_ key constant to a lookup inherited from NLS. Each key has two accessors: the
 * plain one calls getLocalizedMessage and the NONLS_ one calls getMessage. The two DUMMY overloads
 * only turn their arguments into text and never touch the bundle.
 */
package eb.tresos.xslt.transformer.generated.nls;

import dreisoft.tresos.lib2.nls.NLS;
import dreisoft.tresos.lib2.util.ResourceHandler;

/**
 * Every member is static and the class keeps no instance state, so callers use the accessors
 * directly without creating an instance.
 */
public class XsltTransformerNLS extends NLS
{
	/**
	 * Both the registration in the static block and every lookup use this one constant, so they
	 * always name the same bundle; renaming it changes them together.
	 */
	static private final String RESOURCE_BUNDLE = "XsltTransformerNLS";

	/**
	 * Each ID_ constant holds the bundle key, which is the constant name without its ID_ prefix;
	 * for example ID_LABEL_INPUT_PATH holds LABEL_INPUT_PATH. Changing a value changes which entry
	 * both accessors of that key read.
	 */
	public static final String ID_LABEL_INPUT_PATH = "LABEL_INPUT_PATH";

	public static final String ID_LABEL_XSLT_PATH = "LABEL_XSLT_PATH";

	public static final String ID_LABEL_OUTPUT_PATH = "LABEL_OUTPUT_PATH";

	public static final String ID_LABEL_CHOOSE_BUTTON = "LABEL_CHOOSE_BUTTON";

	public static final String ID_LABEL_BROWSE_BUTTON = "LABEL_BROWSE_BUTTON";

	public static final String ID_LABEL_VARIABLE_BUTTON = "LABEL_VARIABLE_BUTTON";

	public static final String ID_LABEL_XSLT_TRANSFORMER_TITLE = "LABEL_XSLT_TRANSFORMER_TITLE";

	public static final String ID_LABEL_XSLT_TRANSFORMER_DESC = "LABEL_XSLT_TRANSFORMER_DESC";

	public static final String ID_LABEL_XSLT_PROCESS_IN_PLACE = "LABEL_XSLT_PROCESS_IN_PLACE";

	public static final String ID_LABEL_BACK_UP_INPUT_FILES_TO_OUTPUT_FOLDER = "LABEL_BACK_UP_INPUT_FILES_TO_OUTPUT_FOLDER";

	public static final String ID_LABEL_OUTPUT_TITLE = "LABEL_OUTPUT_TITLE";

	/**
	 * The *_FILE_PATH tooltips and the TOOLTIP_LABEL_* tooltips are separate keys with their own
	 * accessor pairs, so each reads its own bundle entry.
	 */
	public static final String ID_TOOLTIP_XSLT_FILE_PATH = "TOOLTIP_XSLT_FILE_PATH";

	public static final String ID_TOOLTIP_OUTPUT_FILE_PATH = "TOOLTIP_OUTPUT_FILE_PATH";

	public static final String ID_TXT_VARIABLES_DESCRIPTION = "TXT_VARIABLES_DESCRIPTION";

	public static final String ID_TOOLTIP_INPUT_FILE_PATH = "TOOLTIP_INPUT_FILE_PATH";

	public static final String ID_TOOLTIP_LABEL_INPUT_PATH = "TOOLTIP_LABEL_INPUT_PATH";

	public static final String ID_TOOLTIP_LABEL_XSLT_PATH = "TOOLTIP_LABEL_XSLT_PATH";

	public static final String ID_TOOLTIP_LABEL_OUTPUT_PATH = "TOOLTIP_LABEL_OUTPUT_PATH";

	public static final String ID_TOOLTIP_PROCESS_IN_PLACE = "TOOLTIP_PROCESS_IN_PLACE";

	/**
	 * The MSG_ keys are read through the same no-argument accessors as the labels, and nothing in
	 * this class substitutes values into their text.
	 */
	public static final String ID_MSG_WILDCARD_DIALOG_TITLE = "MSG_WILDCARD_DIALOG_TITLE";

	public static final String ID_MSG_WILDCARD_DIALOG_SUBTITLE = "MSG_WILDCARD_DIALOG_SUBTITLE";

	public static final String ID_MSG_XML_TRANSFORM_PROGRESS = "MSG_XML_TRANSFORM_PROGRESS";

	public static final String ID_MSG_OUTPUT_FOLDER_CREATION = "MSG_OUTPUT_FOLDER_CREATION";

	public static final String ID_MSG_CREATE_UNIQUE_NAME = "MSG_CREATE_UNIQUE_NAME";


	/**
	 * Java runs this once, when the class is first initialized, which happens on the first call to
	 * any static method here, so registration precedes every lookup made through this class.
	 * Reading an ID_ constant alone does not trigger it, because compile-time String constants are
	 * inlined at the use site.
	 */
	static
	{
		// The loader passed here comes from XsltTransformerNLS.class, the same expression every
		// accessor uses, so registration and lookups share one loader.
		ResourceHandler.registerResourceBundle(RESOURCE_BUNDLE, "eb.tresos.xslt.transformer.generated.internal.resources.XsltTransformerNLS", XsltTransformerNLS.class.getClassLoader());
	}

	/**
	 * Returns arg.toString() without any bundle lookup, and a null arg throws
	 * NullPointerException. A call with exactly one argument binds here rather than to the varargs
	 * overload, because Java tries fixed-arity methods first.
	 */
	public static final String DUMMY(Object arg)
	{
		return arg.toString();
	}

	/**
	 * Joins the toString() of each argument with a comma and a space; for example DUMMY("a", 2,
	 * 'c') yields "a, 2, c". A call with no arguments yields an empty result.
	 */
	public static final String DUMMY(Object... args)
	{
		StringBuffer result = new StringBuffer();
		// This guard covers the zero-argument call; without it, args[0] would throw
		// ArrayIndexOutOfBoundsException.
		if (args.length > 0)
		{
			// The first element is appended before the loop, so the separator lands only between
			// elements and never leads or trails. A null element throws NullPointerException here
			// or inside the loop.
			result.append(args[0].toString());
			// Starts at index 1 because index 0 was already appended. With two arguments the loop
			// runs once and adds ", " plus the second element.
			for (int i = 1; i < args.length;++i)
			{
				result.append(", ");
				result.append(args[i].toString());
			}
		}
		return result.toString();
	}

	/**
	 * This plain accessor and its NONLS_ twin pass the identical bundle name, loader and key; they
	 * differ only in calling getLocalizedMessage or getMessage.
	 */
	public static final String LABEL_INPUT_PATH()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_INPUT_PATH);
	}

	/**
	 * Same key as LABEL_INPUT_PATH above, read through getMessage, so the two accessors of a key
	 * can return different text only through that inherited method.
	 */
	public static final String NONLS_LABEL_INPUT_PATH()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_INPUT_PATH);
	}

	public static final String LABEL_XSLT_PATH()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_XSLT_PATH);
	}

	public static final String NONLS_LABEL_XSLT_PATH()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_XSLT_PATH);
	}

	public static final String LABEL_OUTPUT_PATH()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_OUTPUT_PATH);
	}

	public static final String NONLS_LABEL_OUTPUT_PATH()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_OUTPUT_PATH);
	}

	public static final String LABEL_CHOOSE_BUTTON()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_CHOOSE_BUTTON);
	}

	public static final String NONLS_LABEL_CHOOSE_BUTTON()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_CHOOSE_BUTTON);
	}

	public static final String LABEL_BROWSE_BUTTON()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_BROWSE_BUTTON);
	}

	public static final String NONLS_LABEL_BROWSE_BUTTON()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_BROWSE_BUTTON);
	}

	public static final String LABEL_VARIABLE_BUTTON()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_VARIABLE_BUTTON);
	}

	public static final String NONLS_LABEL_VARIABLE_BUTTON()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_VARIABLE_BUTTON);
	}

	public static final String LABEL_XSLT_TRANSFORMER_TITLE()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_XSLT_TRANSFORMER_TITLE);
	}

	public static final String NONLS_LABEL_XSLT_TRANSFORMER_TITLE()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_XSLT_TRANSFORMER_TITLE);
	}

	public static final String LABEL_XSLT_TRANSFORMER_DESC()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_XSLT_TRANSFORMER_DESC);
	}

	public static final String NONLS_LABEL_XSLT_TRANSFORMER_DESC()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_XSLT_TRANSFORMER_DESC);
	}

	public static final String LABEL_XSLT_PROCESS_IN_PLACE()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_XSLT_PROCESS_IN_PLACE);
	}

	public static final String NONLS_LABEL_XSLT_PROCESS_IN_PLACE()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_XSLT_PROCESS_IN_PLACE);
	}

	/**
	 * Each accessor name matches its key exactly, even for this longest key. Adding a string means
	 * adding an ID_ constant and both accessors in this same pattern, with the constant's value
	 * matching an entry in the registered bundle.
	 */
	public static final String LABEL_BACK_UP_INPUT_FILES_TO_OUTPUT_FOLDER()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_BACK_UP_INPUT_FILES_TO_OUTPUT_FOLDER);
	}

	public static final String NONLS_LABEL_BACK_UP_INPUT_FILES_TO_OUTPUT_FOLDER()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_BACK_UP_INPUT_FILES_TO_OUTPUT_FOLDER);
	}

	public static final String LABEL_OUTPUT_TITLE()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_OUTPUT_TITLE);
	}

	public static final String NONLS_LABEL_OUTPUT_TITLE()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_LABEL_OUTPUT_TITLE);
	}

	public static final String TOOLTIP_XSLT_FILE_PATH()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_XSLT_FILE_PATH);
	}

	public static final String NONLS_TOOLTIP_XSLT_FILE_PATH()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_XSLT_FILE_PATH);
	}

	public static final String TOOLTIP_OUTPUT_FILE_PATH()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_OUTPUT_FILE_PATH);
	}

	public static final String NONLS_TOOLTIP_OUTPUT_FILE_PATH()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_OUTPUT_FILE_PATH);
	}

	/**
	 * TXT_VARIABLES_DESCRIPTION is the only TXT_ key, but its accessors follow the same two-call
	 * pattern as the LABEL_, TOOLTIP_ and MSG_ ones.
	 */
	public static final String TXT_VARIABLES_DESCRIPTION()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TXT_VARIABLES_DESCRIPTION);
	}

	public static final String NONLS_TXT_VARIABLES_DESCRIPTION()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TXT_VARIABLES_DESCRIPTION);
	}

	public static final String TOOLTIP_INPUT_FILE_PATH()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_INPUT_FILE_PATH);
	}

	public static final String NONLS_TOOLTIP_INPUT_FILE_PATH()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_INPUT_FILE_PATH);
	}

	public static final String TOOLTIP_LABEL_INPUT_PATH()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_LABEL_INPUT_PATH);
	}

	public static final String NONLS_TOOLTIP_LABEL_INPUT_PATH()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_LABEL_INPUT_PATH);
	}

	public static final String TOOLTIP_LABEL_XSLT_PATH()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_LABEL_XSLT_PATH);
	}

	public static final String NONLS_TOOLTIP_LABEL_XSLT_PATH()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_LABEL_XSLT_PATH);
	}

	public static final String TOOLTIP_LABEL_OUTPUT_PATH()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_LABEL_OUTPUT_PATH);
	}

	public static final String NONLS_TOOLTIP_LABEL_OUTPUT_PATH()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_LABEL_OUTPUT_PATH);
	}

	/**
	 * Process-in-place has a LABEL_ key and this TOOLTIP_ key; they are separate entries, so a
	 * caller needing both text and tooltip makes two lookups.
	 */
	public static final String TOOLTIP_PROCESS_IN_PLACE()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_PROCESS_IN_PLACE);
	}

	public static final String NONLS_TOOLTIP_PROCESS_IN_PLACE()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_TOOLTIP_PROCESS_IN_PLACE);
	}

	public static final String MSG_WILDCARD_DIALOG_TITLE()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_MSG_WILDCARD_DIALOG_TITLE);
	}

	public static final String NONLS_MSG_WILDCARD_DIALOG_TITLE()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_MSG_WILDCARD_DIALOG_TITLE);
	}

	public static final String MSG_WILDCARD_DIALOG_SUBTITLE()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_MSG_WILDCARD_DIALOG_SUBTITLE);
	}

	public static final String NONLS_MSG_WILDCARD_DIALOG_SUBTITLE()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_MSG_WILDCARD_DIALOG_SUBTITLE);
	}

	public static final String MSG_XML_TRANSFORM_PROGRESS()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_MSG_XML_TRANSFORM_PROGRESS);
	}

	public static final String NONLS_MSG_XML_TRANSFORM_PROGRESS()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_MSG_XML_TRANSFORM_PROGRESS);
	}

	/**
	 * Like every accessor here, this one calls getClassLoader on each invocation, and the result
	 * matches the loader given at registration.
	 */
	public static final String MSG_OUTPUT_FOLDER_CREATION()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_MSG_OUTPUT_FOLDER_CREATION);
	}

	public static final String NONLS_MSG_OUTPUT_FOLDER_CREATION()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_MSG_OUTPUT_FOLDER_CREATION);
	}

	/**
	 * Last pair in the file; the plain accessor again calls getLocalizedMessage and its twin
	 * getMessage, keeping the one-pair-per-key layout through to the end.
	 */
	public static final String MSG_CREATE_UNIQUE_NAME()
	{
		return getLocalizedMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_MSG_CREATE_UNIQUE_NAME);
	}

	public static final String NONLS_MSG_CREATE_UNIQUE_NAME()
	{
		return getMessage(RESOURCE_BUNDLE, XsltTransformerNLS.class.getClassLoader(), ID_MSG_CREATE_UNIQUE_NAME);
	}


}
