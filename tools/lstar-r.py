#!/usr/bin/env python3
"""Puts android:lStar (API 31) back into the generated R classes' ColorStateListItem styleable:
tools/fix-aar-res.py drops it because Debian's aapt reads the API 29 framework, but androidx.core's
ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar at run time (API 35).
Usage: tools/lstar-r.py GENERATED_R_DIR"""
import glob, os, re, sys

LSTAR = 0x01010647  # android.R.attr.lStar
for f in glob.glob(os.path.join(sys.argv[1], "**", "R.java"), recursive=True):
    text = open(f, encoding="utf-8").read()
    m = re.search(r"(public static final int\[\] ColorStateListItem = \{)([^}]*)\}", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        continue
    old = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
    new = sorted(old + [LSTAR])
    text = text[:m.start(2)] + " " + ", ".join("0x%08x" % v for v in new) + " " + text[m.end(2):]
    text = re.sub(r"(public static final int ColorStateListItem_\w+ = )(\d+);",
                  lambda f_: f_.group(1) + str(new.index(old[int(f_.group(2))])) + ";", text)
    text = text.replace("public static final int ColorStateListItem_alpha",
                        "public static final int ColorStateListItem_android_lStar = %d;\n        "
                        "public static final int ColorStateListItem_alpha" % new.index(LSTAR), 1)
    open(f, "w", encoding="utf-8").write(text)
