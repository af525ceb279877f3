/*
 * Provides the Polish values for a keyed table of user-interface resources: labels, messages with
 * placeholders, image file names, mnemonic character codes and keyboard shortcuts. As a
 * ListResourceBundle subclass, its getContents method is called by the resource-bundle machinery,
 * which turns the returned key/value rows into a lookup map. getContents builds the rows once into
 * a shared static array. Before doing so it reads the platform's menu shortcut modifier, so the
 * cut, copy, paste, undo and redo KeyStrokes match the host, with Ctrl as the fallback. Two static
 * helpers return the image folder prefix and the base bundle name, and neither touches the table.
 */
package com.qualara.uitools.res;

import java.awt.Event;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Locale variant of the bundle named by getDefaultResourceBundleName. The _pl suffix on the class
 * name is what lets ResourceBundle.getBundle select it for a Polish locale. Values come in three
 * kinds, so callers must use the matching accessor: Strings through getString, Integers for the
 * IDK_ rows, and KeyStroke objects for the _SHORTCUT rows. Calling getString on the latter two
 * throws ClassCastException, so they need getObject and a cast. A key absent here is searched in
 * any parent bundle that getBundle has linked in, and a key found nowhere raises
 * MissingResourceException.
 */
public class UIToolResBundle_pl extends ListResourceBundle
{
	/**
	 * Shared table for every instance of this class; null means it has not been built yet.
	 * getContents fills it on the first call and afterwards returns the same array. Anything
	 * computed while building it, such as the shortcut modifier, is therefore fixed from then on
	 * for as long as the class stays loaded. Because the field is static and only tested against
	 * null, a second instance receives the rows built for the first rather than a fresh array.
	 */
	static Object[][] contents = null;
    /**
     * Slash-separated resource folder with a trailing slash and no leading one, so a file name
     * from the table can be appended directly. For example, the prefix plus smallUp.gif from
     * IDS_UP_ARROW_IMAGE gives com/qualara/uitools/res/images/smallUp.gif. The path mirrors this
     * class's package with an images subfolder added. The table holds only bare file names and
     * never this folder, so moving the images means changing this constant rather than any row.
     */
    private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";

    /**
     * Static accessor for the image folder. It needs no instance and does not go through
     * getContents, so it works before any key has been looked up and even if the table is never
     * built. Its value does not depend on the Polish strings below. Rows such as LOCK_IMAGE and
     * the DimensionsVarType icon rows supply only file names, and a name from those rows needs
     * this prefix to form a full resource path.
     */
    public static String getImageFolder()
		{
		// Returns the compile-time constant unchanged, so every call yields the identical interned
		// String. The prefix already ends with a slash, so a file name should be appended without
		// adding another one. Appending lock.gif yields com/qualara/uitools/res/images/lock.gif,
		// while appending /lock.gif would produce a doubled separator in the middle of the path.
		return IMAGES_DIR;
		}

    /**
     * Static accessor for the base bundle name: the dot-separated, fully qualified name without
     * any locale suffix. Passing it to ResourceBundle.getBundle with a Polish locale makes the
     * loader try candidate names built by appending locale suffixes, and UIToolResBundle_pl is the
     * candidate that matches this class. The name must stay in step with this package and with the
     * class-name stem. Renaming either one without the other stops this variant from being found.
     */
    public static String getDefaultResourceBundleName()
		{
		// Resolution example: getBundle with this name and a locale whose language is pl tries
		// com.qualara.uitools.res.UIToolResBundle_pl, creates an instance of this class, and calls
		// getContents on the first key lookup. The value is a dotted class-style name, not a
		// slash-separated path like the image folder above, and the two forms are not
		// interchangeable. Its stem must equal this class's name with the _pl suffix removed.
		return "com.qualara.uitools.res.UIToolResBundle";
		}

    /**
     * Called by ListResourceBundle the first time a key is looked up on an instance. The base
     * class reads each row, rejects a null key or value with NullPointerException, and stores the
     * pairs in a hash map. As a result, row order has no effect on lookup, and a repeated key
     * keeps only its last value. The expensive work runs only while contents is null. That first
     * call pays for the toolkit query and the KeyStroke creation; each later call, from any
     * instance, is a null test and a return.
     */
    @Override
    public Object[][] getContents()
    {
        // Lazy-build guard: a call that finds null constructs the array, and later calls go
        // straight to the return. Building here instead of in a static initializer keeps the
        // toolkit query out of class loading, so loading the class does not touch AWT; the query
        // runs when a lookup first needs the table. If building throws partway through, contents
        // stays null, because the assignment happens only after the whole array literal has been
        // evaluated. The next call then tries again.
        if(null == contents)
        {
            // Declared without a value because both paths below assign it: the try assigns the
            // toolkit's mask and the catch assigns the Ctrl fallback. That satisfies the
            // compiler's definite-assignment check before the array literal reads it. In either
            // case the value is an older Event-style modifier bit mask, which
            // KeyStroke.getKeyStroke(int, int) accepts alongside the newer extended masks. It is a
            // local, so it affects only the five shortcut rows built on this call and is kept
            // nowhere else.
            int menuShortcutKeyMask;
            // The toolkit call is guarded because AWT signals an unusable display or toolkit by
            // throwing. Examples are HeadlessException from getMenuShortcutKeyMask when the
            // graphics environment is headless, and an AWTError when the default toolkit cannot be
            // created. Catching Throwable rather than Exception covers both kinds, so the bundle
            // still loads and every text row stays available in such runs. Without the guard, such
            // a failure would leave the table unbuilt and make every lookup on this bundle fail.
            try
            {
                // Asks the platform which modifier its menus use for accelerators, such as Ctrl on
                // Windows and Linux desktops and Command on macOS. This must run before the array
                // literal, because the cut, copy, paste, undo and redo rows pass this mask to
                // KeyStroke.getKeyStroke. For example, on macOS the copy row becomes VK_C with the
                // Command modifier, while on Windows the same row yields Ctrl+C. The Delete row
                // passes 0 as its modifier and is the same everywhere.
                menuShortcutKeyMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
            }
            catch (Throwable ex) //no toolkit available, fall back to Ctrl
            {
                // Fallback used when no toolkit can be reached: the Ctrl bit, so the shortcut rows
                // are still built with a real modifier rather than none. In a headless run the
                // catch is taken and the mask becomes Event.CTRL_MASK. IDS_UNDO_SHORTCUT then
                // becomes Ctrl+Z and IDS_REDO_SHORTCUT becomes Ctrl+Y, the same as on a Windows
                // desktop. Because the table is built once, whichever branch ran on the first call
                // decides these shortcuts for as long as the class is loaded. The exception itself
                // is dropped.
                menuShortcutKeyMask = Event.CTRL_MASK;
            }

            // Each row is exactly one String key and one non-null value, which ListResourceBundle
            // requires when it loads the rows. The value type follows the key's role. Text and
            // image file names are Strings; IDK_ rows are Integers boxed from int, mostly
            // character codes such as (int)'R', which is 82; and _SHORTCUT rows are KeyStrokes.
            // Messages use two placeholder styles: %s for String.format, and {0}, {1} for
            // MessageFormat. For example, MessageFormat on ERR_WARNING_MESSAGE with 1 and 10 gives
            // a range from 1 to 10.
            contents = new Object[][] {
            {"IDS_BUTTON_SAMPLE_CHAR",                      "A"         },
            {"IDS_DOWN_ARROW_IMAGE",                        "smallDown.gif"},
            {"IDS_UP_ARROW_IMAGE",                          "smallUp.gif"},
            {"LOCK_IMAGE",                                  "lock.gif"},
            {"ERR_BROWSER_LAUNCH_MSG",                      "Błąd podczas próby uruchomienia przeglądarki internetowej."},
            {"ERR_HELP_LAUNCH_MSG",                         "Błąd podczas uruchamiania systemu Pomocy."},
            {"ERR_CHM_LAUNCH_MSG",                          "Błąd podczas próby uruchomienia plików pomocy CHM w systemie Windows."},
            {"IDS_ERROR_HELP_TITLE",                        "System pomocy"},
            {"ERR_HELP_NO_FILE_MSG",                        "Nie odnaleziono pliku pomocy:\n%s"},
            {"ERR_HELP_NO_HELP_ID_MSG",                     "Dla tego okna dialogowego nie zdefiniowano identyfikatora pomocy."},
            {"IDS_HELP_PROGRESS_LABEL",                     "Ładowanie systemu pomocy. Proszę czekać..."},
            {"IDS_CONTINUE",                                "Dalej"        },
            {"IDS_OK",                                      "OK"},
            {"IDS_CANCEL",                                  "Anuluj"    },
            {"IDK_CANCEL_KEY",                              35          },
            {"IDS_HELP",                                    "Pomoc"     },
            {"IDK_HELP_KEY",                                35          },
            {"IDS_CANT_UNDO",                               "Nie można cofnąć"},
            {"IDS_CANT_REDO",                               "Nie można powtórzyć"},
            {"IDS_BRANCH_0",                                "Licznik"   },
            {"IDS_BRANCH_1",                                "Procent w wierszach"  },
            {"IDS_BRANCH_2",                                "Procent w kolumnach" },
            {"IDS_BRANCH_3",                                "Procent warstwy" },
            {"IDS_BRANCH_4",                                "Procent w kolumnach warstwy"},
            {"IDS_BRANCH_5",                                "Procent w wierszach warstwy"},
            {"IDS_BRANCH_6",                                "Procent w podtabelach" },
            {"IDS_BRANCH_7",                                "Procent w tabelach"},
            {"IDS_BRANCH_8",                                "Średnia, mediana, dominanta"},
            {"IDS_BRANCH_9",                                "Suma"},
            {"IDS_BRANCH_10",                               "Percentyl"     },
            {"IDS_BRANCH_11",                               "Odpowiedzi wielokrotne"},
            {"IDS_CONFI_LEVEL_PREFIX",                      "&[Poziom ufności]"    },

            //--------------------- table cell's content types ------------------------ //
            {"IDS_1",                                       "Nieważona liczebność" },
            {"IDS_0",                                       "Licznik"              },
            {"IDS_2",                                       "% z N w wierszu"          },
            {"IDS_3",                                       "% z N w kolumnie"         },
            {"IDS_4",                                       "% z N w tabeli"              },

            {"IDS_300",                                     "Maksimum"              },
            {"IDS_301",                                     "Średnia"                 },
            {"IDS_302",                                     "Mediana"               },
            {"IDS_303",                                     "Minimum"               },
            {"IDS_304",                                     "Braki"     },
            {"IDS_311",                                     "Zakres"                },
            {"IDS_313",                                     "Odchylenie standardowe"},
            {"IDS_305",                                     "Dominanta"            },
            {"IDS_5",                                       "% z N w podtabeli"    },
            {"IDS_6",                                       "% z N w warstwie"},
            {"IDS_306",                                     "Percentyl 05"          },
            {"IDS_307",                                     "Percentyl 25"          },
            {"IDS_308",                                     "Percentyl 75"          },
            {"IDS_309",                                     "Percentyl 95"          },
            {"IDS_310",                                     "Percentyl 99"          },
            {"IDS_312",                                     "Błąd standardowy średniej"      },
            {"IDS_314",                                     "Suma"                 },
            {"IDS_316",                                     "N ważnych"                    },
            {"IDS_317",                                     "Wariancja"                 },
            {"IDS_318",                                     "% z sumy w wierszu"  },
            {"IDS_319",                                     "% z sumy w kolumnie" },
            {"IDS_320",                                     "% z sumy w tabeli"          },
            {"IDS_352",                                     "Dolna granica ufności dla percentyla 05"},
            {"IDS_353",                                     "Górna granica ufności dla percentyla 05"},
            {"IDS_354",                                     "Dolna granica ufności dla percentyla 25"},
            {"IDS_355",                                     "Górna granica ufności dla percentyla 25"},
            {"IDS_356",                                     "Dolna granica ufności dla percentyla 75"},
            {"IDS_357",                                     "Górna granica ufności dla percentyla 75"},
            {"IDS_358",                                     "Dolna granica ufności dla percentyla 95"},
            {"IDS_359",                                     "Górna granica ufności dla percentyla 95"},
            {"IDS_360",                                     "Dolna granica ufności dla percentyla 99"},
            {"IDS_361",                                     "Górna granica ufności dla percentyla 99"},
            {"IDS_321",                                     "% z sumy w podtabeli"},
            {"IDS_322",                                     "% z sumy w warstwie"},
            {"IDS_9",                                       "% z N ważnych w wierszu"},
            {"IDS_10",                                      "% z N ważnych w kolumnie"},
            {"IDS_11",                                      "% z N ważnych w tabeli"},
            {"IDS_12",                                      "% z N ważnych w podtabeli"},
            {"IDS_13",                                      "% z N ważnych w warstwie"},
            {"IDS_400",                                     "Odpowiedzi"},
            //------     the following are related to the Multiple Responses group      ------//
            {"IDS_401",                                 "% z odpowiedzi w wierszu"},
            {"IDS_402",                                 "% z odpowiedzi w kolumnie"},
            {"IDS_403",                                 "% z odpowiedzi w tabeli"},
            {"IDS_404",                                 "% z odpowiedzi w podtabeli"},
            {"IDS_405",                                 "% z odpowiedzi w warstwie"},
            //------     the following are related to the Multiway group                ------//
            {"IDS_7",                                   "Wierszowy % z N w warstwie"},
            {"IDS_8",                                   "Kolumnowy % z N w warstwie"},
            {"IDS_14",                                  "Wierszowy % z N ważnych w warstwie"},
            {"IDS_15",                                  "Kolumnowy % z N ważnych w warstwie"},
            {"IDS_16",                                  "% z N Ogółem w wierszu"},
            {"IDS_17",                                  "% z N Ogółem w kolumnie"},
            {"IDS_18",                                  "% z N Ogółem w tabeli"},
            {"IDS_19",                                  "% z N Ogółem w podtabeli"},
            {"IDS_20",                                  "% z N Ogółem w warstwie"},
            {"IDS_21",                                  "Wierszowy % z N Ogółem w warstwie"},
            {"IDS_22",                                  "Kolumnowy % z N Ogółem w warstwie"},
            {"IDS_315",                                     "N Ogółem"},
            {"IDS_323",                                 "Wierszowy % z sumy w warstwie"},
            {"IDS_324",                                 "Kolumnowy % z sumy w warstwie"},
            {"IDS_406",                                 "Wierszowy % z odpowiedzi w warstwie"},
            {"IDS_407",                                 "Kolumnowy % z odpowiedzi w warstwie"},
        //------     the following are related to the Multiple Response Dimensions group ------//
            {"IDS_408",                                 "% z odpowiedzi w wierszu (Baza: Liczebności)"},
            {"IDS_409",                                 "% z odpowiedzi w kolumnie (Baza: Liczebności)"},
            {"IDS_410",                                 "% z odpowiedzi w tabeli (Baza: Liczebności)"},
            {"IDS_411",                                 "% z odpowiedzi w podtabeli (Baza: Liczebności)"},
            {"IDS_412",                                 "% z odpowiedzi w warstwie (Baza: Liczebności)"},
            {"IDS_413",                                 "Wierszowy % z odpowiedzi w warstwie (Baza: Liczebności)"},
            {"IDS_414",                                 "Kolumnowy % z odpowiedzi w warstwie (Baza: Liczebności)"},
            {"IDS_415",                                 "% z liczebności w wierszu (Baza: Odpowiedzi)"},
            {"IDS_416",                                 "% z liczebności w kolumnie (Baza: Odpowiedzi)"},
            {"IDS_417",                                 "% z liczebności w tabeli (Baza: Odpowiedzi)"},
            {"IDS_418",                                 "% z liczebności w podtabeli (Baza: Odpowiedzi)"},
            {"IDS_419",                                 "% z liczebności w warstwie (Baza: Odpowiedzi)"},
            {"IDS_420",                                 "Wierszowy % z liczebności w warstwie (Baza: Odpowiedzi)"},
            {"IDS_421",                                 "Kolumnowy % z liczebności w warstwie (Baza: Odpowiedzi)"},


                    /** 'Count', 'Valid N' conficence interval row**/
            {"IDS_23",                                      "Dolna granica ufności dla Liczebności"  },
            {"IDS_24",                                      "Górna granica ufności dla Liczebności"        },
            {"IDS_25",                                  "Błąd standardowy Liczebności" },
            {"IDS_26",                                      "Dolna granica ufności dla Nieważonej liczebności" },
            {"IDS_27",                                 "Górna granica ufności dla Nieważonej liczebności"},
            {"IDS_28",                              "Błąd standardowy Nieważonej liczebności"         },
            {"IDS_29",                              "Dolna granica ufności dla N Ogółem"      },
            {"IDS_30",                                  "Górna granica ufności dla N Ogółem"          },
            {"IDS_31",                                  "Błąd standardowy N Ogółem"       },
            {"IDS_32",                                  "Dolna granica ufności dla N ważnych"},
            {"IDS_33",                 "Górna granica ufności dla N ważnych"          },
            {"IDS_34",                              "Błąd standardowy N ważnych"          },
                    /** 'Row %' conficence interval row**/
            {"IDS_35",                                      "Dolna granica ufności dla % z N w wierszu"            },
            {"IDS_36",                                  "Górna granica ufności dla % z N w wierszu"      },
            {"IDS_37",                              "Błąd standardowy % z N w wierszu"      },
            {"IDS_38",                                      "Dolna granica ufności dla % z N ważnych w wierszu"  },
            {"IDS_39",                                  "Górna granica ufności dla % z N ważnych w wierszu"},
            {"IDS_40",                              "Błąd standardowy % z N ważnych w wierszu"         },
            {"IDS_41",                                      "Dolna granica ufności dla % z N Ogółem w wierszu"       },
            {"IDS_42",                                  "Górna granica ufności dla % z N Ogółem w wierszu" },
            {"IDS_43",                              "Błąd standardowy % z N Ogółem w wierszu"   },
                    /** 'Column %' conficence interval row**/
            {"IDS_47",                                      "Dolna granica ufności dla % z N w kolumnie"         },
            {"IDS_48",                                  "Górna granica ufności dla % z N w kolumnie"      },
            {"IDS_49",                              "Błąd standardowy % z N w kolumnie"       },
            {"IDS_50",                                      "Dolna granica ufności dla % z N ważnych w kolumnie"  },
            {"IDS_51",                                  "Górna granica ufności dla % z N ważnych w kolumnie"           },
            {"IDS_52",                              "Błąd standardowy % z N ważnych w kolumnie"        },
            {"IDS_53",                                          "Dolna granica ufności dla % z N Ogółem w kolumnie"        },
            {"IDS_54",                 "Górna granica ufności dla % z N Ogółem w kolumnie"   },
            {"IDS_55",                              "Błąd standardowy % z N Ogółem w kolumnie"    },
                    /** 'Layer %' conficence interval row**/
            {"IDS_59",                                      "Dolna granica ufności dla % z N w warstwie"           },
            {"IDS_60",                                  "Górna granica ufności dla % z N w warstwie"     },
            {"IDS_61",                              "Błąd standardowy % z N w warstwie"      },
            {"IDS_62",                                      "Dolna granica ufności dla % z N ważnych w warstwie" },
            {"IDS_63",                                  "Górna granica ufności dla % z N ważnych w warstwie"  },
            {"IDS_64",                              "Błąd standardowy % z N ważnych w warstwie"              },
            {"IDS_65",                                      "Dolna granica ufności dla % z N Ogółem w warstwie"},
            {"IDS_66",                                  "Górna granica ufności dla % z N Ogółem w warstwie"        },
            {"IDS_67",                              "Błąd standardowy % z N Ogółem w warstwie"},

            {"IDS_71",                          "Dolna granica ufności dla Kolumnowego % z N w warstwie"        },
            {"IDS_72",                      "Górna granica ufności dla Kolumnowego % z N w warstwie" },
            {"IDS_73",                  "Błąd standardowy Kolumnowego % z N w warstwie"    },
            {"IDS_74",                          "Dolna granica ufności dla Kolumnowego % z N ważnych w warstwie"    },
            {"IDS_75",                      "Górna granica ufności dla Kolumnowego % z N ważnych w warstwie"},
            {"IDS_76",                  "Błąd standardowy Kolumnowego % z N ważnych w warstwie"      },
            {"IDS_77",                              "Dolna granica ufności dla Kolumnowego % z N Ogółem w warstwie"  },
            {"IDS_78",                          "Górna granica ufności dla Kolumnowego % z N Ogółem w warstwie" },
            {"IDS_79",                      "Błąd standardowy Kolumnowego % z N Ogółem w warstwie"   },

            {"IDS_83",                          "Dolna granica ufności dla Wierszowego % z N w warstwie"        },
            {"IDS_84",                      "Górna granica ufności dla Wierszowego % z N w warstwie" },
            {"IDS_85",                  "Błąd standardowy Wierszowego % z N w warstwie"    },
            {"IDS_86",                          "Dolna granica ufności dla Wierszowego % z N ważnych w warstwie"    },
            {"IDS_87",                      "Górna granica ufności dla Wierszowego % z N ważnych w warstwie" },
            {"IDS_88",                  "Błąd standardowy Wierszowego % z N ważnych w warstwie"      },
            {"IDS_89",                              "Dolna granica ufności dla Wierszowego % z N Ogółem w warstwie"  },
            {"IDS_90",                          "Górna granica ufności dla Wierszowego % z N Ogółem w warstwie" },
            {"IDS_91",                      "Błąd standardowy Wierszowego % z N Ogółem w warstwie"   },
            /** 'TableSubtotal %' confidence interval row **/
            {"IDS_95",                 "Dolna granica ufności dla % z N w podtabeli"          },
            {"IDS_96",                "Górna granica ufności dla % z N w podtabeli"     },
            {"IDS_97",                   "Błąd standardowy % z N w podtabeli"   },
            {"IDS_98",            "Dolna granica ufności dla % z N ważnych w podtabeli"  },
            {"IDS_99",           "Górna granica ufności dla % z N ważnych w podtabeli"},
            {"IDS_100",          "Błąd standardowy % z N ważnych w podtabeli"          },
            {"IDS_101",              "Dolna granica ufności dla % z N Ogółem"      },
            {"IDS_102",             "Górna granica ufności dla % z N Ogółem" },
            {"IDS_103",                 "Błąd standardowy % z N Ogółem"},
            /** 'TableTotal %' confidence interval row **/
            {"IDS_104",                "Dolna granica ufności dla % z N w tabeli"          },
            {"IDS_105",              "Górna granica ufności dla % z N w tabeli" },
            {"IDS_106",                  "Błąd standardowy % z N w tabeli"   },
            {"IDS_107",             "Dolna granica ufności dla % z N ważnych w tabeli"  },
            {"IDS_108",            "Górna granica ufności dla % z N ważnych w tabeli"},
            {"IDS_109",           "Błąd standardowy % z N ważnych w tabeli"          },
            {"IDS_110",               "Dolna granica ufności dla % z N Ogółem w tabeli"      },
            {"IDS_111",              "Górna granica ufności dla % z N Ogółem w tabeli" },
            {"IDS_112",                 "Błąd standardowy % z N Ogółem w tabeli"},
            {"IDS_113",                "Dolna granica ufności dla % z sumy w tabeli"          },
            {"IDS_114",               "Górna granica ufności dla % z sumy w tabeli" },
            {"IDS_115",                  "Błąd standardowy % z sumy w tabeli"   },
            /** 'adjusted Count', 'adjusted N' rows **/
            {"IDS_200",                                     "Skorygowana liczebność"         },
            {"IDS_201",                                     "Skorygowane - N Ogółem"     },
            {"IDS_202",                                     "Skorygowane - N ważnych" },
            // ------------------------------------------------------------------------------
            //  Row sum percentages
            // ------------------------------------------------------------------------------
            {"IDS_325", "Dolna granica ufności dla % z sumy w wierszu"},
            {"IDS_326", "Górna granica ufności dla % z sumy w wierszu"},
            {"IDS_327", "Błąd standardowy % z sumy w wierszu"},
            // ------------------------------------------------------------------------------
            //  Column percentages Layer
            // ------------------------------------------------------------------------------
            {"IDS_328", "Dolna granica ufności dla Kolumnowego % z sumy w warstwie"},
            {"IDS_329", "Górna granica ufności dla Kolumnowego % z sumy w warstwie"},
            {"IDS_330", "Błąd standardowy Kolumnowy % z sumy w warstwie"},
            // ------------------------------------------------------------------------------
            //  Row percentages Layer
            // ------------------------------------------------------------------------------
            {"IDS_331", "Dolna granica ufności dla Wierszowego % z sumy w warstwie"},
            {"IDS_332", "Górna granica ufności dla Wierszowego % z sumy w warstwie"},
            {"IDS_333", "Błąd standardowy Wierszowego % z sumy w warstwie"},
            // ------------------------------------------------------------------------------
            //  Table Subtotal percentages
            // ------------------------------------------------------------------------------
            {"IDS_334", "Dolna granica ufności dla % z sumy w podtabeli"},
            {"IDS_335", "Górna granica ufności dla % z sumy w podtabeli"},
            {"IDS_336", "Błąd standardowy % z sumy w podtabeli"},
            // ------------------------------------------------------------------------------
            //  Mean, median and sum
            // ------------------------------------------------------------------------------
            {"IDS_337", "Dolna granica ufności dla Średniej"},
            {"IDS_338", "Górna granica ufności dla Średniej"},

            {"IDS_340", "Dolna granica ufności dla Mediany"},
            {"IDS_341", "Górna granica ufności dla Mediany"},
            {"IDS_342", "Błąd standardowy Mediany"},
            {"IDS_343", "Dolna granica ufności dla Sumy"},
            {"IDS_344", "Górna granica ufności dla Sumy"},
            {"IDS_345", "Błąd standardowy Sumy"},
            {"IDS_346", "Dolna granica ufności dla % z sumy w warstwie"},
            {"IDS_347", "Górna granica ufności dla % z sumy w warstwie"},
            {"IDS_348", "Błąd standardowy % z sumy w warstwie"},
            {"IDS_349", "Dolna granica ufności dla % z sumy w kolumnie"},
            {"IDS_350", "Górna granica ufności dla % z sumy w kolumnie"},
            {"IDS_351", "Błąd standardowy % z sumy w kolumnie"},


            {"IDS_NEG_VALUE",                                " (wartość ujemna)"         },
            {"IDS_AUTO_FORMAT",                              "Auto"},

            {"IDS_RESET",                                    "Resetuj"},
            {"IDK_RESET_KEY",                               (int)'R'         },
            {"IDS_DEF_CAT_NAME",                             "Kategoria"         },
            {"IDS_SUBTOTAL",                                 "Suma pośrednia"},
            {"IDS_TOTAL",                                    "Procent całości"},

            {"IDS_MISSING_VALUE",                            "Brakująca wartość"     },
            {"IDS_MISSING_VALUES",                           "Braki danych"     },

            {"IDS_CANVASMENU_SWAP_ROWCOL_VARS",              "Zamień zmienne w wierszach i kolumnach"},
            {"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY",          (int)'W'},
            {"IDS_CANVASMENU_SELECT_ROW_VARS",               "Zaznacz zmienne w wierszach"},
            {"IDK_CANVASMENU_SELECT_ROW_VARS_KEY",           (int)'R'},
            {"IDS_CANVASMENU_SELECT_COL_VARS",               "Zaznacz zmienne w kolumnach"},
            {"IDK_CANVASMENU_SELECT_COL_VARS_KEY",           (int)'M'},
            {"IDS_CANVASMENU_SELECT_LAYER_VARS",             "Zaznacz zmienne w warstwach"},
            {"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY",         (int)'L'},
            {"IDS_CANVASMENU_UNDO_ADDVARS",                  "Dodaj zmienne"},
            {"IDS_CANVASMENU_UNDO_MOVEVARS",                 "Przenieś zmienne"},
            {"IDS_CANVASMENU_UNDO_REMOVEVARS",               "Usuń zmienne"},
            {"IDS_CANVASMENU_UNDO_STATS",                    "Zmień podsumowania"},
            {"IDS_CANVASMENU_UNDO_SUMSRC",                   "Zmień źródło podsumowań"},
            {"IDS_CANVASMENU_UNDO_VIS",                      "Zmień prezentację podsumowań"},
            {"IDS_CANVASMENU_UNDO_POS",                      "Zmień pozycję podsumowań"},
            {"IDS_CANVASMENU_UNDO_CATPOS",                   "Zmień pozycję kategorii"},
            {"IDS_CANVASMENU_UNDO_CAT",                      "Zmień kategorie"},
            {"IDS_CANVASMENU_UNDO_SWAP",                     "Zamień zmienne w wierszach i kolumnach"},
            {"IDS_CANVASMENU_CUT",                           "Wytnij"} ,
            {"IDK_CANVASMENU_CUT_KEY",                      (int)'T'},
            {"IDS_CANVASMENU_CUT_SHORTCUT",                 KeyStroke.getKeyStroke(KeyEvent.VK_X, menuShortcutKeyMask) },
            {"IDS_CANVASMENU_COPY",                          "Kopiuj"},
            {"IDK_CANVASMENU_COPY_KEY",                     (int)'C'},
            {"IDS_CANVASMENU_COPY_SHORTCUT",               KeyStroke.getKeyStroke(KeyEvent.VK_C, menuShortcutKeyMask) },
            {"IDS_CANVASMENU_PASTE",                         "Wklej"},
            {"IDK_CANVASMENU_PASTE_KEY",                    (int)'P'},
            {"IDS_CANVASMENU_PASTE_SHORTCUT",              KeyStroke.getKeyStroke(KeyEvent.VK_V, menuShortcutKeyMask) },
            {"IDS_CANVASMENU_PASTE_ABOVE",                  "Powyżej"},
            {"IDK_CANVASMENU_PASTE_ABOVE_KEY",               (int)'A'},
            {"IDS_CANVASMENU_PASTE_BELOW",                  "Poniżej"},
            {"IDK_CANVASMENU_PASTE_BELOW_KEY",               (int)'B'},
            {"IDS_CANVASMENU_PASTE_LEFT",                    "Do lewej"},
            {"IDK_CANVASMENU_PASTE_LEFT_KEY",                (int)'L'},
            {"IDS_CANVASMENU_PASTE_RIGHT",                   "Do prawej"},
            {"IDK_CANVASMENU_PASTE_RIGHT_KEY",               (int)'R'},
            {"IDS_CANVASMENU_PASTE_REPLACE",                 "Zastąp"},
            {"IDK_CANVASMENU_PASTE_REPLACE_KEY",             (int)'P'},
            {"IDS_CANVASMENU_DELETE",                        "Usuń"},
            {"IDK_CANVASMENU_DELETE_KEY",                    (int)'D'},
            {"IDS_CANVASMENU_DELETE_SHORTCUT",               KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0 ) },
            {"IDS_CANVASMENU_SHOW_NAME",                     "Pokaż nazwę zmiennej"},
            {"IDK_CANVASMENU_SHOW_NAME_KEY",                 (int)'N'},
            {"IDS_CANVASMENU_SHOW_LABEL",                    "Pokaż etykietę zmiennej"},
            {"IDK_CANVASMENU_SHOW_LABEL_KEY",                (int)'B'},
            {"IDK_UNDO_KEY",                                (int)'U'},
            {"IDK_REDO_KEY",                                (int)'E'},
            {"IDS_UNDO_SHORTCUT",                              KeyStroke.getKeyStroke( KeyEvent.VK_Z, menuShortcutKeyMask) },
            {"IDS_REDO_SHORTCUT",                              KeyStroke.getKeyStroke( KeyEvent.VK_Y, menuShortcutKeyMask) },

            {"IDS_WARNING_TITLE",                            "Nieprawidłowy wpis" },
            {"ERR_WARNING_MESSAGE",                         "Wprowadzana wartość musi być liczbą z zakresu od {0} do {1}."},
            {"ERR_WARNING_INVALID_NUMBER",                  "Niepoprawna wartość numeryczna."},
            {"ERR_WARNING_MSG_INCLUDE_MIN",                 "Wprowadzana wartość musi być liczbą większą lub równą {0} i mniejszą od {1}."},
            {"ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX",                 "Wprowadzana wartość musi być liczbą większą lub równą {0}."},
            {"ERR_WARNING_MSG_INCLUDE_MAX",                 "Wprowadzana wartość musi być liczbą większą od {0} i mniejszą lub równą {1}."},
            {"ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN",                 "Wprowadzana wartość musi być liczbą mniejszą lub równą {0}."},
            {"ERR_WARNING_MSG_INCLUDE_NONE",                 "Wprowadzana wartość musi być liczbą większą od {0} i mniejszą od {1}."},
            {"ERR_WARNING_MSG_GREATER_THAN", "Wprowadzana wartość musi być liczbą większą od {0}."},
            {"ERR_WARNING_INTEGER_OVERFLOW",                 "Poza zakresem: zbyt duża liczba całkowita (> 2147483647)."},
            {"ERR_WARNING_INTEGER_UNDERFLOW",                 "Poza zakresem: zbyt mała liczba całkowita (< -2147483648)."},

         //--------------------- ColorWellPanel strings       -------------------------- //
            {"IDS_COLOR_RADIO_BUTTON_BLACK",        "Czarny"},
            {"IDS_COLOR_RADIO_BUTTON_WHITE",        "Biały"},
            {"IDS_COLOR_RADIO_BUTTON_NONE",         "Przezroczysty"},

            {"IDS_COLOR_WELL_PANEL_RESET",          "Resetuj"},
            {"IDK_COLOR_WELL_PANEL_RESET_KEY",      (int)'R'},
            {"IDS_COLOR_WELL_PANEL_EDIT",           "Edytuj"} ,
            {"IDK_COLOR_WELL_PANEL_EDIT_KEY",       (int)'E'},

         //--------------------- Edit Menu items       -------------------------- //
         {"IDS_UNDO",       "Cofnij"},
         {"IDS_REDO",       "Powtórz"},
         {"IDS_CUT",        "Wytnij"},
         {"IDS_COPY",       "Kopiuj"},
         {"IDS_PASTE",      "Wklej"},
         {"IDS_DELETE",     "Usuń"},
         {"IDS_SELECTALL",  "Wybierz wszystkie"},


         //--------------------- ColorChooserPanel strings       -------------------------- //
         {"IDS_COLOR_OTHER",        "Inne..."},
         {"IDK_COLOR_OTHER_KEY",    (int)'O'},

         {"IDS_COLOR_CHOOSER_COLOR", "Wybierz kolor"},

         //--------------------- Calendar button panel components --------------------- //
         {"IDS_CALENDAR_SELECT_DATE",               "Wybierz datę"},
         {"IDS_CALENDAR_JANUARY",                   "Styczeń"},
         {"IDS_CALENDAR_FEBRUARY",                  "Luty"},
         {"IDS_CALENDAR_MARCH",                     "Marzec"},
         {"IDS_CALENDAR_APRIL",                     "Kwiecień"},
         {"IDS_CALENDAR_MAY",                       "Maj"},
         {"IDS_CALENDAR_JUNE",                      "Czerwiec"},
         {"IDS_CALENDAR_JULY",                      "Lipiec"},
         {"IDS_CALENDAR_AUGUST",                    "Sierpień"},
         {"IDS_CALENDAR_SEPTEMBER",                 "Wrzesień"},
         {"IDS_CALENDAR_OCTOBER",                   "Październik"},
         {"IDS_CALENDAR_NOVEMBER",                  "Listopad"},
         {"IDS_CALENDAR_DECEMBER",                  "Grudzień"},
         {"IDS_CALENDAR_SUNDAY",                    "ND"},
         {"IDS_CALENDAR_MONDAY",                    "PN"},
         {"IDS_CALENDAR_TUESDAY",                   "WT"},
         {"IDS_CALENDAR_WEDNESDAY",                 "ŚR"},
         {"IDS_CALENDAR_THURSDAY",                  "CZ"},
         {"IDS_CALENDAR_FRIDAY",                    "PT"},
         {"IDS_CALENDAR_SATURDAY",                  "SO"},

         //--------------------- DimensionsVarTypes                 --------------------- //
         {"IDS_DIMENSIONS_VARTYPE_NONE",              "Brak"},
         {"IDS_DIMENSIONS_VARTYPE_LONG",             "Całkowita długa"},
         {"IDS_DIMENSIONS_VARTYPE_TEXT",              "Tekst"},
         {"IDS_DIMENSIONS_VARTYPE_CATEGORICAL",       "Jakościowa"},
         {"IDS_DIMENSIONS_VARTYPE_OBJECT",            "Obiekt"},
         {"IDS_DIMENSIONS_VARTYPE_DATE",              "Data"},
         {"IDS_DIMENSIONS_VARTYPE_DOUBLE",            "Podwójnej precyzji"},
         {"IDS_DIMENSIONS_VARTYPE_BOOLEAN",           "Logiczna"},
         {"IDS_DIMENSIONS_VARTYPE_LEVEL",             "Poziom"},

         {"IDS_DIMENSIONS_VARTYPE_NONE_ICON",         "DimensionsDataTypeInformation.png"},
         {"IDS_DIMENSIONS_VARTYPE_LONG_ICON",         "DimensionsDataTypeNumeric.png"},
         {"IDS_DIMENSIONS_VARTYPE_TEXT_ICON",         "DimensionsDataTypeText.png"},
         {"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png"},
         {"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png"},
         {"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON",       "DimensionsDataTypeObject.png"},
         {"IDS_DIMENSIONS_VARTYPE_DATE_ICON",         "DimensionsDataTypeDate.png"},
         {"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON",        "DimensionsDataTypeNumeric.png"},
         {"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON",      "DimensionsDataTypeBoolean.png"},
         {"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON",        ""},

         {"ERR_STRING_OVERFLOW_MSG", "Wartość tekstowa jest zbyt długa dla bieżących ustawień serwera"},
         {"ERR_STRING_UNMAPPABLE_MSG", "Nie można zmapować wartości tekstowej dla bieżących ustawień serwera"},

         //---------------- FileChooserBean Defaults ------------------------------------------ //
         {"IDS_DEF_EXTENSION_NAME",               "okno_dialogowe"},
         {"IDS_DEF_BROWSE_TITLE",                 "Przeglądaj..."},
         {"IDS_DEF_OPEN_TITLE",                   "Otwórz"},
         {"IDS_DEF_SAVE_TITLE",                   "Zapisz"},
         {"IDS_DEF_ID_PREFIX",                    "element_"},
         {"IDS_DEF_WARNING_TITLE",                "Wprowadź wartość"},
         {"IDS_DEF_LIST_WARNING_TITLE",           "Pole wymagane"},

        // --------------- Prefs/Defaults -----------------//
        {"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL","Transformacja rekordów w atrybutach"},
        {"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY",(int)'R'},

        // --------------- Errors -------------------------//
        {"ERR_INVALID_STYLESHEET", "Nazwa %s nie jest poprawną nazwą arkusza stylów."},
        {"ERR_INVALID_TEMPLATE", "Szablon wizualizacji %s nie jest prawidłową nazwą szablonu wizualizacji"},
        {"CellDateTimeQuarter", "Kw."},
        {"CellDateTimeWeek", "Tydz."},
        {"CellFormatPercent", "%"},
        {"CellFormatCurrencyDolor", "$"},

        // Filter Expression Dialog Box
        {"Filter_OK_Action", "OK"},
        {"Filter_Paste_Action", "Wklej"},
        {"Filter_Cancel_Action", "Anuluj"},
        {"Filter_Help_Action", "Pomoc"},
        {"Insert_Filter_Var", "filtr_$"},
        {"Invalid_Name_Error", "Nazwa zmiennej zawiera niedopuszczalne znaki."},
        {"Duplicate_Name_Error", "Zmienna o podanej nazwie już istnieje w zbiorze danych.\nCzy chcesz nadpisać istniejącą zmienną?"},
        {"variable_name_too_long","Nazwa zmiennej %s jest za długa. Nazwa zmiennej nie może przekroczyć 63 bajty."},
        {"No_Variable_Name_Error","Proszę wprowadzić nową nazwę zmiennej"},
        {"IDS_V17_WARNING_TEXT", "To okno dialogowe zostało utworzone przy pomocy późniejszej wersji programu IBM SPSS Statistics\\ni pewne funkcje mogą działać inaczej, niż powinny."},
        {"IDS_CANT_WRITE_FILE", "Nie można zapisać pliku: %s."},
        {"IDS_CANT_WRITE_DOM", "Nie można zapisać XML w pliku: %s."},
        {"IDS_CANT_WRITE_LANG_FILE", "Nie można zapisać pliku języka: %s."},
        {"IDS_REUIRED_FOR_EXECUTION","Do wykonania wymagana jest wartość."},
        {"IDS_DATE_TOOLTIP","Możesz zmodyfikować komponent daty lub godziny, zaznaczając go i klikając strzałkę w górę lub w dół"},

        {"ERR_INVALID_DATASET_NAME", "Niepoprawna lub zduplikowana nazwa zbioru danych, %s."},
        {"ERR_TOO_FEW_TARGET_FIELDS", "Poza zakresem. Minimalna liczba zmiennych to %s."},
        {"ERR_TOO_MANY_TARGET_FIELDS", "Poza zakresem. Maksymalna liczba zmiennych to %s."},
        {"ERR_OUT_OF_RANGE_TARGET_FIELDS", "Poza zakresem: Liczba zmiennych musi być większa lub równa %s i mniejsza lub równa %s."},
        {"ERR_BADVAR_DUPLICATE", "Nazwa tej zmiennej jest taka sama jak nazwa zmiennej już istniejącej."}


        };
            }

           // Returns the shared static array itself, not a copy, on the first call and on every
           // later one. ListResourceBundle reads it only while building its own lookup map, and
           // after that the bundle's answers come from that map. Because the same array object is
           // handed out each time, editing a row in place would be seen by any instance that has
           // not yet built its map. Instances that have already built theirs keep the entries they
           // loaded.
           return contents;
      }

}
