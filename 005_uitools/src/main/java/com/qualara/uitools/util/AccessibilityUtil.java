package com.qualara.uitools.util;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRelation;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

/**
 * General utility methods for accessibility related resources.
 */
public class AccessibilityUtil {

	protected static final Class[] _sType = new Class[] { String.class };
	protected static final Class[] _iType = new Class[] { Integer.TYPE };
	
	public static void setAccessibleText(Component c, Object text) {
		AccessibleContext ac = c.getAccessibleContext();
		// guard against a missing accessible context; a null text becomes ""
		if (ac != null)
			if (text instanceof String)
				// String value sets the accessible name directly
				ac.setAccessibleName(text == null ? "" : (String)text);
			else
				// other values are converted with toString
				ac.setAccessibleName(text == null ? "" : text.toString());
	}
	
	public static void setAccessibleDescription(Component c, Object text) {
		AccessibleContext ac = c.getAccessibleContext();
		// guard against a missing accessible context; a null text becomes ""
		if (ac != null)
			if (text instanceof String)
				// String value sets the accessible description directly
				ac.setAccessibleDescription((String)text);
			else
				// other values are converted with toString
				ac.setAccessibleDescription(text == null ? "" : text.toString());
	}
	
	/**
	 * Sets the accessible relationship between a label and a component.
	 *
	 * <ExampleCode>
	 *  import com.qualara.uitools.util.AccessibilityUtil;
	 *  import javax.swing.*;
	 * public class AccessibilityUtilMakeAccessibleExample {
	 *     public static void makeAccessible(ResourceBundle bundle) {
	 *         AccessibilityUtil.makeComponentAccessible(
	 *                 (JTextField)nameField, this.nameLabel, "USER_NAME", bundle );
	 *     }
	 *     JLabel     nameLabel  = new JLabel( "User Name:" );
	 *     JTextField nameField  = new JTextField( 20 );
	 * }
	 * </ExampleCode>
	 *
	 * @param pComponent the component to makeAccessible
	 * @param pLabel     the label that is the title for the component
	 * @param pKey       the prefix key for the accessible textual data 
	 * @param pBundle    the resource bundle where the text may be looked up, may be null,
	 *                   which uses the key missing policy of ResourceBundle
	 */
	public static void makeComponentAccessible( JComponent pComponent, 
	                                            JLabel     pLabel, 
	                                            String     pKey,
	                                            ResourceBundle pBundle ) {
		if ((pComponent == null) || (pLabel == null)) return;
		
		pLabel.setLabelFor( pComponent );
		pLabel.setDisplayedMnemonic( ((Integer)UIToolResUtil.getObject( pKey+"_KEY", pBundle )).intValue() );
	}

	/**
	 * Sets the accessible relationship between a label and a spinner component.
	 *
	 * <ExampleCode>
	 *  import com.qualara.uitools.util.AccessibilityUtil;
	 *  import javax.swing.*;
	 * public class AccessibilityUtilMakeAccessibleExample {
	 *     public static void makeAccessible(ResourceBundle bundle) {
	 *         AccessibilityUtil.makeSpinnerAccessible(
	 *                 this.ageSpinner, this.ageLabel, "USER_NAME", bundle );
	 *     }
	 *     JLabel     ageLabel   = new JLabel( "Age:" );
	 *     JSpinner   ageSpinner = new JSpinner( new SpinnerNumberModel(30, 0, 120, 1) );
	 * }
	 * </ExampleCode>
	 *
	 * @param pSpinner the spinner to makeAccessible
	 * @param pLabel   the label that is the title for the component
	 * @param pKey     the prefix key for the accessible textual data 
	 * @param pBundle  the resource bundle where the text may be looked up, may be null,
	 *                 which uses the key missing policy of ResourceBundle
	 */
	public static void makeSpinnerAccessible( JSpinner   pSpinner, 
	                                          JLabel     pLabel, 
	                                          String     pKey,
	                                          ResourceBundle pBundle ) {
		makeComponentAccessible( pSpinner.getEditor(), 
	                             pLabel,   
	                             pKey,
	                             pBundle );
	}
	
	/**
	 * Sets the accessible relationship between a label and a combo box, the combo
	 * is required to be an editable combo of type JTextField.
	 *
	 * <ExampleCode>
	 *  import com.qualara.uitools.util.AccessibilityUtil;
	 *  import javax.swing.*;
	 * public class AccessibilityUtilMakeAccessibleExample {
	 *     public static void makeAccessible(ResourceBundle bundle) {
	 *         AccessibilityUtil.makeEditableComboAccessible(
	 *                 this.ageCombo, this.ageLabel, "USER_NAME", bundle );
	 *     }
	 *     JLabel      ageLabel  = new JLabel( "Age:" );
	 *     JComboBox   ageCombo  = new JComboBox( new Object[] { "Adult", "Teenager", "Child" });
	 * }
	 * </ExampleCode>
	 *
	 * @param pCombo  the combo box to makeAccessible
	 * @param pLabel  the label that is the title for the component
	 * @param pKey    the prefix key for the accessible textual data 
	 * @param pBundle the resource bundle where the text may be looked up, may be null,
	 *                which uses the key missing policy of ResourceBundle
	 */
	public static void makeEditableComboAccessible( JComboBox  pCombo, 
                                                    JLabel     pLabel, 
                                                    String     pKey,
                                                    ResourceBundle pBundle ) {
		makeComponentAccessible( (JTextField)pCombo.getEditor().getEditorComponent(), 
                                  pLabel, 
                                  pKey,
                                  pBundle );
	}

	
	/**
	 * Resolve textual data using the provided bundle
	 */
	public static String resolveString( ResourceBundle pBundle, String pKey ) {
		String r;
		return ((pBundle != null) && pBundle.containsKey(pKey) && ((r = pBundle.getString(pKey)) != null)) ? r : pKey;
	}
	
	/**
	 * Attempt to resolve a method on the specified class.
	 * @param pClass the class on which to resolve the method.
	 * @param pName the name of the method to resolve.
	 * @param pSignature the types for the method argument signature.
	 * @return the method if it exists and there are no security restrictions on Reflection.
	 */
	public static Method resolveMethod( Class pClass, String pName, Class[] pSignature ) {
		Method r = null;
		try { r = pClass.getMethod( pName, pSignature ); } catch(NoSuchMethodException e) {}
		return r;
	}
	
	/**
	 * Attempt to resolve a method on the specified class without any arguments.
	 * @param pClass the class on which to resolve the method.
	 * @param pName the name of the method to resolve.
	 * @return the method if it exists and there are no security restrictions on Reflection.
	 */
	public static Method resolveMethod( Class pClass, String pName ) {
		return resolveMethod( pClass, pName, null );
	}
	
	/**
	 * Attempt to resolve a method on the specified object.
	 * @param pObject the object to resolve the method on.
	 * @param pName the name of the method to resolve.
	 * @param pSignature the types for the method argument signature.
	 * @return the method if it exists and there are no security restrictions on Reflection.
	 */
	public static Method resolveMethod( Object pObject, String pName, Class[] pSignature ) {
		return resolveMethod( pObject.getClass(), pName, pSignature );
	}
	
	/**
	 * Attempt to resolve a method on the specified object.
	 * @param pObject the object to resolve the method on.
	 * @param pName the name of the method to resolve.
	 * @return the method if it exists and there are no security restrictions on Reflection.
	 */
	public static Method resolveMethod( Object pObject, String pName ) {
		return resolveMethod( pObject.getClass(), pName, null );
	}
	
	
	/**
	 * Invoke a method on an object.
	 * @param pObject the object on which the method will be invoked.
	 * @param pMethod the method to invoke.
	 * @param pArguments the arguments to pass to the method.
	 */
	public static Object invokeMethod( Object pObject,
									   Method pMethod, 
									   Object[] pArguments ) throws Exception {
		return pMethod.invoke( pObject, pArguments );
	}
	
	/**
	 * Invoke a method on an object.
	 * @param pObject the object on which the method will be invoked.
	 * @param pMethod the method to invoke.
	 */
	public static Object invokeMethod( Object pObject,
									   Method pMethod ) throws Exception {
		return invokeMethod( pObject, pMethod, null );
	}
	
	public static class AccessibleException extends RuntimeException {
		
		Exception _exception;
		
		public Exception getWrappedException() {
			return _exception;
		}
		
		public AccessibleException() {
		}
		
		public AccessibleException( String pMessage ) {
			super( pMessage );
		}
		
		public AccessibleException( String pMessage, Exception pException ) {
			super( pMessage );
			_exception = pException;
		}
		
		public String toString() {
			return getClass().getName() + ": " + getMessage() + "; " + _exception;
		}
	}
	
	/**
	 * Accessible values convenience class.
	 */
	public static class AccessibleValues {
		
		public String
			name,             // component name
			shortDescription,
			longDescription,
			toolTip;
			public String text,
			              // optional text
			borderText
			              // optional border title, resolved as a resource bundle key
		;
			
		public int mnemonic;
		public AccessibleValues( String pname,
								 String ptext,
								 String pshortDescription,
								 String plongDescription,
								 String ptoolTip,
								 int pmnemonic,
								 String pborderText ) {
			name = pname;
			text = ptext;
			shortDescription = pshortDescription;
			longDescription  = plongDescription;
			toolTip          = ptoolTip;
			mnemonic         = pmnemonic;
			borderText       = pborderText;
		}
			
		public AccessibleValues( String pname,
								 String ptext,
								 String pshortDescription,
								 String plongDescription,
								 String ptoolTip,
								 int pmnemonic ) {
			this( pname,
				  ptext,
				  pshortDescription,
				  plongDescription,
				  ptoolTip,
				  pmnemonic,
				  null );
		}
		
		public AccessibleValues( String pname,
								 String ptext,
								 String pshortDescription,
								 String plongDescription,
								 String ptoolTip ) {
			this( pname,
				  ptext,
				  pshortDescription,
				  plongDescription,
				  ptoolTip,
				  -1 );
		}
		
		public AccessibleValues( String pname,
								 String ptext,
								 String pshortDescription,
								 String plongDescription,
								 int pmnemonic ) {
			this( pname,
				  ptext,
				  pshortDescription,
				  plongDescription,
				  null,
				  pmnemonic );
		}
		
		public AccessibleValues( String pname,
								 String ptext,
								 String pshortDescription,
								 String plongDescription ) {
			this( pname,
				  ptext,
				  pshortDescription,
				  plongDescription,
				  null,
				  -1 );
		}
		
		public AccessibleValues( String pname,
			 					 String ptext,
								 String pshortDescription ) {
			this( pname,
				  ptext,
				  pshortDescription,
				  null );
		}
		
		public String toString() {
			return getClass().getName() + '[' + 
			       "name="           + name + ',' + 
				   "text="           + text + ',' + 
				   "short="          + shortDescription + ',' +
				   "long="           + longDescription + ',' + 
				   "toolTip="        + toolTip + ',' + 
			       "mnemonic="       + mnemonic + ',' + 
			       "borderText="     + borderText + 
				   ']';
		}	
	}
	
	public static Accessible setAccessibleValues( ResourceBundle pBundle, 
												  Accessible     pAccessible, 
												  AccessibleValues  pValues ) {
		
		if (pValues.name != null) {
			if (pAccessible instanceof Component) {
				// default is the class name, we always want at least 
				// the component name set
				((Component)pAccessible).setName( pValues.name );
			}
			
			if (pValues.text != null) {
				// if text has been provided, then assume it is
				// dynamic and requires reflection to resolve the
				// setText method
				Method m = resolveMethod( pAccessible, "setText", _sType );
				if (m == null) {
					throw new AccessibleException( 
						"cannot find method setText(String text) - " + pAccessible );
				}
				try {
					invokeMethod( pAccessible, m, new String[] { resolveString( pBundle, pValues.text ) } );
				} catch(Exception e) {
					throw new AccessibleException( 
						"cannot invoke method setText(String text) - " + pAccessible, e );
				}
			}
			
			// set border title if specified
			if (pValues.borderText != null) {
				// get old border
				JComponent pComp = (JComponent) pAccessible;
				Border oldBorder = pComp.getBorder();
				
				Border newBorder = new TitledBorder(
						resolveString( pBundle, pValues.borderText));
				
				// If there is already a border for this component, then
				// compound the titled border with the existing one...
				if (oldBorder != null){
					newBorder = new CompoundBorder(
						oldBorder, newBorder);
				}
				// ...else, simple set the new titled border instead of the 
				// compound border
				pComp.setBorder(newBorder);
			}
			
			
			if (pValues.toolTip != null) {
				// "=ld" uses the long description as the tool tip
				String tip = resolveString( pBundle, 
						pValues.toolTip.equalsIgnoreCase("=ld") ? pValues.longDescription : pValues.toolTip );
				
				if (pAccessible instanceof JComponent)
					((JComponent)pAccessible).setToolTipText( tip );
				else
					if (pAccessible instanceof ImageIcon)
						((ImageIcon)pAccessible).setDescription( tip );
			}
			
			if (pValues.mnemonic >= 0) {
				// if mnemonic provided, it should resolve to a method signature of (int)
				// with one of the possible methods being needed to call ...
				// the method is resolved with a Reflection call
				Method m = resolveMethod( pAccessible, "setMnemonic", _iType );
				if (m == null)
					m = resolveMethod( pAccessible, "setDisplayedMnemonic", _iType );
				if (m == null) {
					throw new AccessibleException( 
						"cannot find method set{Displayed}Mnemonic(int key) - " + pAccessible );
				}
				try {
					invokeMethod( pAccessible, m, new Integer[] { new Integer( pValues.mnemonic ) } );
				} catch(Exception e) {
					throw new AccessibleException( 
						"cannot invoke method set{Displayed}Mnemonic(int key) - " + pAccessible, e );
				}
			}
			
			
			if (pValues.shortDescription == null)
				throw new NullPointerException( "accessible components require a shortDescription" );
			
			// shortDescription can be the string, the toolTip name, or a specific string;
			// simply resolve the description to the proper string
			if (pValues.shortDescription.equalsIgnoreCase("=tt")) pValues.shortDescription = (pValues.toolTip == null) ? "" : pValues.toolTip;
			if (pValues.shortDescription.equalsIgnoreCase("=ld")) pValues.shortDescription = pValues.longDescription;
			if (pValues.shortDescription.length() == 0) pValues.shortDescription = null;
			
			// if the shortDescription exists and the accessible is an icon, then
			// also use it as the icon description
			if (pValues.shortDescription != null) {
				if (pAccessible instanceof ImageIcon)
					((ImageIcon)pAccessible).setDescription( resolveString( pBundle, pValues.shortDescription ) );
				
			}
			
			// default accessible descriptions are the component short/long descriptions
			AccessibleContext ac = pAccessible.getAccessibleContext();
			if (ac != null) {
				if (pValues.shortDescription != null)
					ac.setAccessibleName( resolveString( pBundle, pValues.shortDescription ) );
				if (pValues.longDescription != null)
					ac.setAccessibleDescription( resolveString( pBundle,
						pValues.longDescription.equalsIgnoreCase("=tt") ? pValues.toolTip : pValues.longDescription ) );
			}
			else {
				throw new NullPointerException( "AccessibleContext cannot be null on an Accessible object " + formatClassToken( pAccessible ) );
			}
		}
		else {
			throw new NullPointerException( "accessible components require a name" );
		}
		
		return pAccessible;
	}
	
	
	// -----------------
	// RELATION METHODS:
	// ================
	// Convenience methods for providing conveinient access to
	// optional accessibility relations
	// -----------------
	public static Accessible setLabelRelationship( Accessible pLabel,
												   Accessible pComponent ) {
		((JLabel)pLabel).setLabelFor( (Component)pComponent );
		AccessibleContext ac = pComponent.getAccessibleContext();
		if (ac != null) {
			ac.getAccessibleRelationSet().add( new AccessibleRelation( AccessibleRelation.LABELED_BY, pLabel ) );
		} 
		else {
			throw new NullPointerException( "AccessibleContext cannot be null on an Accessible object " + formatClassToken( pComponent ) );
		}
		return pLabel;
	}
	
	
	public static Accessible setMemberRelationship( Accessible pGroup,
													Accessible pMember ) {
		return setMemberRelationship( pGroup, new Accessible[] { pMember } );
	}
	
	public static Accessible setMemberRelationship( Accessible pGroup,
													Accessible[] pMembers ) {
		return setMemberRelationship( pGroup, Arrays.asList( pMembers ) );
	}
	
	public static Accessible setMemberRelationship( Accessible pGroup,
													Collection pMembers ) {
		for (Iterator iter = pMembers.iterator(); iter.hasNext();) {
			Accessible a = (Accessible)iter.next();
			AccessibleContext ac = a.getAccessibleContext();
			if (ac != null) {
				ac.getAccessibleRelationSet().add( new AccessibleRelation( AccessibleRelation.MEMBER_OF,
																		   pGroup ) );
			}
			else {
				throw new NullPointerException( "AccessibleContext cannot be null on an Accessible object " + formatClassToken( a ) );
			}
		}
		return pGroup;
	}
	
	public static Accessible setEmbedRelationship( Accessible pParent,
												   Accessible pChild ) {
		if (pParent != null) {
			AccessibleContext ac = pParent.getAccessibleContext();
			if (ac != null) {
				ac.getAccessibleRelationSet().add( 
					new AccessibleRelation( AccessibleRelation.EMBEDS, pChild ) );
			}
			else {
				throw new NullPointerException( "AccessibleContext cannot be null on an Accessible object " + formatClassToken( pParent ) );
			}
			ac = pChild.getAccessibleContext();
			if (ac != null) {
				ac.getAccessibleRelationSet().add( 
					new AccessibleRelation( AccessibleRelation.EMBEDDED_BY, pParent ) );
			}
			else {
				throw new NullPointerException( "AccessibleContext cannot be null on an Accessible object " + formatClassToken( pChild ) );
			}
		}
		return pParent;
	}
	
	// -----------------
	// CANONICAL METHODS:
	// ================
	// Returns strings quoted with embedded quotes escaped,
	// other values unchanged
	// -----------------
	public static Object normalize( Object pValue ) {
		if ((pValue != null) && (pValue instanceof String)) {
			String v = (String)pValue;
			StringBuffer sb = new StringBuffer();
			sb.append( '\"' );
			for (int idx = 0; idx < v.length(); ++idx) {
				char c = v.charAt( idx );
				// escape quotes
				if ((c == '\"') || (c == '\'')) sb.append( '\\' );
				sb.append( c );
			}
			sb.append( '\"' );
			return sb.toString();
		}
		return pValue;
	}
	
	// -----------------
	// LOGGING METHODS:
	// ================
	// main methods for logging purposes
	// -----------------
	/**
	 * Return a string that identifies what kind of object is in question.
	 * @param pObject the object in question, may be null
	 * @return the string that identifies the object as
	 * "CLASSNAME:HEX_HASH_CODE-NAME_IF_COMPONENT" ("?" if not a component)
	 */
	public static String formatClassToken( Object pObject ) {
		if (pObject == null) return "null";
		String componentName = (pObject instanceof Component) ? ((Component)pObject).getName() : "?";
		return pObject.getClass().getName() + ':' +
			Integer.toHexString( pObject.hashCode() ).toUpperCase() + '-' +
			componentName;
	}
	
	/**
	 * Return the default set of format delimeters that are used to split
	 * the value lists passed to formatText.
	 */
	public static String getDefaultFormatDelimiters() {
		return ";";
	}

	/**
	 * Adorn text according the the specified pattern using the values given.
	 */
	public static String formatText( String pPattern, Object[] pValues ) {
		return MessageFormat.format( pPattern, pValues );
	} 
	
	/**
	 * Adorn text according the the specified pattern using the values given.
	 */
	public static String formatText( String pPattern, String pValues ) {
		return formatText( pPattern, pValues, getDefaultFormatDelimiters() );
	}
	
	/**
	 * Adorn text according the the specified pattern using the values given.
	 */
	public static String formatText( String pPattern, String pValues, String pDelimiters ) {
		// the values are given in order, separated by the delimiters
		// (semicolons by default)
		StringTokenizer st = new StringTokenizer( pValues, pDelimiters );
		Object[] tokens = new Object[ st.countTokens() ];
		for (int idx = 0; st.hasMoreTokens(); ++idx) tokens[idx] = st.nextToken();
		return formatText( pPattern, tokens );
	} 
	
	/**
	 * Adorn text according the the specified pattern using the values given.
	 */
	public static String formatText( ResourceBundle pBundle, String pKey, Object[] pValues ) {
		return MessageFormat.format( resolveString( pBundle, pKey ), pValues );
	} 
	
	/**
	 * Adorn text according the the specified pattern using the values given.
	 */
	public static String formatText( ResourceBundle pBundle, String pKey, String pValues ) {
		return formatText( pBundle, pKey, pValues, getDefaultFormatDelimiters() );
	}
	
	/**
	 * Adorn text according the the specified pattern using the values given.
	 */
	public static String formatText( ResourceBundle pBundle, String pKey, String pValues, String pDelimiters ) {
		// the values are given in order, separated by the delimiters
		// (semicolons by default)
		StringTokenizer st = new StringTokenizer( pValues, pDelimiters );
		Object[] tokens = new Object[ st.countTokens() ];
		for (int idx = 0; st.hasMoreTokens(); ++idx) tokens[idx] = st.nextToken();
		return formatText( pBundle, pKey, tokens );
	} 
}
