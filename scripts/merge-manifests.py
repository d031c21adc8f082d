#!/usr/bin/env python3
"""Merges the AARs' manifests into the app's, as the Android build's manifest merger does, for
Robolectric: each library's permissions and <application> components are added; a component that
the app (or an earlier library) already declares gets the library's child elements added to it.
Usage: merge-manifests.py APP_MANIFEST OUT AAR..."""
import sys
import zipfile
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}name'
TOOLS = 'http://schemas.android.com/tools'
ET.register_namespace('android', 'http://schemas.android.com/apk/res/android')

app_manifest, out, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
root = ET.parse(app_manifest).getroot()
package = root.get('package')
application = root.find('application')


def key(element):
    return element.tag, element.get(A)


def clean(element):
    for e in element.iter():
        for attr in [a for a in e.attrib if a.startswith('{%s}' % TOOLS)]:
            del e.attrib[attr]
        for attr, value in e.attrib.items():
            e.set(attr, value.replace('${applicationId}', package))
    return element


def merge_into(parent, element):
    existing = {key(e): e for e in parent}
    if key(element) not in existing:
        parent.append(element)
        return
    target = existing[key(element)]
    for child in element:
        if key(child) not in {key(e) for e in target}:
            target.append(child)


for aar in aars:
    with zipfile.ZipFile(aar) as z:
        if 'AndroidManifest.xml' not in z.namelist():
            continue
        lib = clean(ET.fromstring(z.read('AndroidManifest.xml')))
    for permission in lib.findall('uses-permission'):
        merge_into(root, permission)
    lib_application = lib.find('application')
    if lib_application is not None:
        for component in lib_application:
            merge_into(application, component)

ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)
