#!/usr/bin/env python3
"""Подготовка сборки (вызывается Maven в фазе generate-sources): prepare.py TARGET_DIR

1. Распаковывает AAR из TARGET/aars: их classes.jar и libs/*.jar (классы и META-INF/*.kotlin_module) - в TARGET/classes,
   res/ - в TARGET/aar-res с правками, нужными aapt 1.
2. Закрепляет номера ресурсов: каждому ресурсу из src/main/res, который есть в R.java дерева,
   даёт его номер (TARGET/res-public/values/public.xml). Типы, которых в R.java дерева нет,
   получают свободный байт типа.
3. Собирает ресурсы aapt в TARGET/resources.ap_ и R.java библиотек в TARGET/generated-sources/aapt.
4. Раскрывает build/sources.txt (папки и файлы, '!путь' - исключение) в папку ссылок для kotlinc и javac.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

TARGET = os.path.abspath(sys.argv[1])
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars():
    # Классы собираются заново каждый раз: номера ресурсов библиотек, встроенные в классы как константы,
    # меняются вместе с ресурсами, а javac перекомпилирует только изменённые файлы.
    classes = os.path.join(TARGET, "classes")
    for stale in (classes, os.path.join(TARGET, "test-classes")):
        shutil.rmtree(stale, ignore_errors=True)
    os.makedirs(classes)
    res_dirs = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, "aar", name)
        stamp = os.path.join(dest, ".stamp")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            fix_aar_res(dest)
            open(stamp, "w").close()
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        # .kotlin_module: без него kotlinc не находит функции верхнего уровня библиотеки
                        if member.endswith((".class", ".kotlin_module")) and not member.endswith("module-info.class"):
                            z.extract(member, classes)
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([\w.]+)"', manifest).group(1)
        res = os.path.join(dest, "res")
        res_dirs.append((package, res if os.path.isdir(res) and os.listdir(res) else None))
    return res_dirs


def fix_aar_res(dest):
    """Правки ресурсов AAR, без которых aapt 1 их не принимает."""
    for path in glob.glob(os.path.join(dest, "res", "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        fixed = text
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', fixed)
            fixed = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                           lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), fixed)
        else:
            fixed = re.sub(r'"@id/', '"@+id/', fixed)
        if fixed != text:
            open(path, "w", encoding="utf-8").write(fixed)


def tree_numbers():
    """(тип, имя) -> номер из R.java дерева."""
    numbers = {}
    for path in glob.glob(os.path.join(ROOT, "src", "main", "java", "**", "R.java"), recursive=True):
        kind = None
        # Присваивание, перенесённое на следующую строку ("x =\n 1;"), - одна строка
        for line in re.sub(r"=\s*\n\s*", "= ", open(path, encoding="utf-8").read()).splitlines():
            m = re.match(r"\s*public\s+(?:final\s+)?static\s+(?:final\s+)?class\s+(\w+)", line)
            if m:
                kind = m.group(1)
                continue
            # "static final int x = 1;", "final static int x=1;" и присваивание в блоке static: "x = 1;"
            m = re.match(r"\s*(?:(?:public|final|static)\s+)*(?:int\s+)?(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if m and kind and kind != "styleable":
                numbers.setdefault((kind, m.group(1)), int(m.group(2), 0))
    return numbers


VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
              "bool": "bool", "integer": "integer", "plurals": "plurals", "array": "array",
              "string-array": "array", "integer-array": "array", "fraction": "fraction", "drawable": "drawable",
              "enum": "id", "flag": "id"}  # значения enum и flag атрибутов aapt 1 объявляет как id


def defined_resources(res_dir):
    """(тип, имя) ресурсов, объявленных в папке res."""
    found = set()
    for sub in sorted(os.listdir(res_dir)) if os.path.isdir(res_dir) else []:
        kind = sub.split("-")[0]
        for path in glob.glob(os.path.join(res_dir, sub, "*")):
            if kind == "values":
                text = re.sub(r"<!--.*?-->", "", open(path, encoding="utf-8").read(), flags=re.S)
                for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                    if tag == "item":
                        m = re.search(r'<item\s[^>]*name="%s"[^>]*type="(\w+)"|<item\s[^>]*type="(\w+)"[^>]*name="%s"'
                                      % (re.escape(name), re.escape(name)), text)
                        if m:
                            found.add((m.group(1) or m.group(2), name))
                    elif tag in VALUE_TAGS and not name.startswith("android:"):
                        found.add((VALUE_TAGS[tag], name))
            else:
                found.add((kind, os.path.basename(path).split(".")[0]))
                if path.endswith(".xml"):
                    for name in re.findall(r'"@\+id/(\w+)"', open(path, encoding="utf-8").read()):
                        found.add(("id", name))
    return found


def write_public(res_dirs, numbers):
    own = os.path.join(ROOT, "src", "main", "res")
    defined = defined_resources(own)
    every = set(defined)
    for _, res in res_dirs:
        if res:
            every |= defined_resources(res)
    public = {(kind, name): numbers[(kind, name.replace(".", "_"))] for kind, name in every
              if (kind, name.replace(".", "_")) in numbers}
    type_bytes = {kind: (num >> 16) & 0xFF for (kind, _), num in numbers.items()}
    used = set(type_bytes.values())
    for kind in sorted({kind for kind, _ in every} - set(type_bytes)):
        type_bytes[kind] = next(b for b in range(0x04, 0x100) if b not in used)
        used.add(type_bytes[kind])
    # Ресурсы, которых R.java дерева не называют (ресурсы библиотек), - выше наибольшего номера дерева своего типа:
    # иначе такой ресурс занял бы номер ресурса дерева, которого нет в src/main/res, и тот молча читался бы как чужой.
    highest = {}
    for num in numbers.values():
        highest[num >> 16] = max(highest.get(num >> 16, num - 1), num)
    for kind, name in sorted(every):
        if (kind, name) not in public:
            top = 0x7F00 | type_bytes[kind]
            highest[top] = highest.get(top, (top << 16) - 1) + 1
            public[(kind, name)] = highest[top]
    out = os.path.join(TARGET, "res-public", "values")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "public.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        # id, объявленные только в разметке (@+id), aapt 1 закрепить не даёт: объявляются и здесь
        for kind, name in sorted(public):
            if kind == "id":
                f.write(f'    <item type="id" name="{name}"/>\n')
        for (kind, name), num in sorted(public.items(), key=lambda item: item[1]):
            f.write(f'    <public type="{kind}" name="{name}" id="0x{num:08x}"/>\n')
        f.write("</resources>\n")
    return os.path.join(TARGET, "res-public")


def run_aapt(res_dirs, public_dir):
    gen = os.path.join(TARGET, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = [package for package, res in res_dirs if res]
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
               "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"),
               "--custom-package", packages[0], "--extra-packages", ":".join(packages[1:]),
               "-S", public_dir]
    own = os.path.join(ROOT, "src", "main", "res")
    if os.path.isdir(own):
        command += ["-S", own]
    for _, res in res_dirs:
        if res:
            command += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")


def expand_sources():
    """Собирает в TARGET/src-links ссылки на перечисленные файлы: это корень исходников для kotlinc и javac."""
    include, exclude = [], set()
    for line in open(os.path.join(ROOT, "build", "sources.txt"), encoding="utf-8"):
        line = line.split("#")[0].strip()
        if not line:
            continue
        path = os.path.join(ROOT, line.lstrip("!"))
        if not os.path.exists(path):
            sys.exit(f"build/sources.txt: no such path {line}")
        if os.path.isdir(path):
            files = [os.path.join(d, f) for d, _, fs in os.walk(path) for f in fs if f.endswith((".kt", ".java"))]
        else:
            files = [path]
        if line.startswith("!"):
            exclude.update(files)
        else:
            include.extend(files)
    links = os.path.join(TARGET, "src-links")
    shutil.rmtree(links, ignore_errors=True)
    roots = [os.path.join(ROOT, "src", "main", "java"), os.path.join(ROOT, "stubs")]
    for path in sorted(set(include) - exclude):
        root = next(r for r in roots if path.startswith(r + os.sep))
        link = os.path.join(links, os.path.relpath(path, root))
        os.makedirs(os.path.dirname(link), exist_ok=True)
        os.symlink(path, link)


if __name__ == "__main__":
    aar_res = unpack_aars()
    run_aapt(aar_res, write_public(aar_res, tree_numbers()))
    expand_sources()
